/*
 * Declares the binding type for the fragment_info layout. It exposes a FrameLayout field named
 * nativeAdView and two bindable variables: an InfoFragment page and an InfoViewModel. The setters
 * are abstract and left to a concrete subclass. The getters return the protected fields that
 * subclass writes, which are null until set. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_info layout id, and substitutes
 * DataBindingUtil's default component when none is passed.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltevex.yesdzzjcx.module.spec.InfoFragment;
import com.weltevex.yesdzzjcx.module.spec.InfoViewModel;

import res.LayoutIds;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor from the view located in the inflated
   * layout.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @Bindable
  protected InfoFragment mPage;

  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots the subclass
   * will use.
   */
  public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable InfoFragment page);

  @Nullable
  public InfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so no custom binding component is involved.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, LayoutIds.fragment_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, LayoutIds.fragment_info, parent, attachToParent, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view inflated from fragment_info, since the result is cast to this type.
    return (FragmentInfoBinding)bind(component, view, LayoutIds.fragment_info);
  }
}
