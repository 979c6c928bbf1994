/*
 * Declares the binding type for the fragment_home_list layout. It exposes the layout's
 * RecyclerView and two bindable variables: an item click handler and a SpecListViewModel. The
 * setters are abstract and implemented by the concrete subclass, which marks the list for
 * rebinding. The getters return the protected fields that the subclass writes. Every static
 * inflate and bind overload resolves to the fragment_home_list layout id and uses
 * DataBindingUtil's default component when none is supplied.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvovik.base.base.ItemClickHandler;
import com.weltevex.yesdzzjcx.module.home.SpecListViewModel;

import res.LayoutIds;

public abstract class FragmentHomeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ItemClickHandler mOnItemClick;

  /**
   * Read by the subclass during rebinding. It stays null until setVm is called.
   */
  @Bindable
  protected SpecListViewModel mVm;

  public FragmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnItemClick(@Nullable ItemClickHandler onItemClick);

  @Nullable
  public ItemClickHandler getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setVm(@Nullable SpecListViewModel vm);

  @Nullable
  public SpecListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToParent true, the root is added to parent. With false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, LayoutIds.fragment_home_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, LayoutIds.fragment_home_list, parent, attachToParent, component);
  }

  public static FragmentHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_home_list.
    return (FragmentHomeListBinding)bind(component, view, LayoutIds.fragment_home_list);
  }
}
