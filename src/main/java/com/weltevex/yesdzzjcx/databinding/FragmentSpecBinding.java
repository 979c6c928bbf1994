/*
 * Binding type for the fragment_spec layout. It exposes the layout's Toolbar, holds the page and
 * view-model variables that the layout's expressions read, and supplies static factories that
 * either inflate the layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to the deprecated overload with DataBindingUtil's default component.
 * That overload passes the layout id to ViewDataBinding and casts the result. The setters are
 * abstract, so the getters only return what a concrete subclass stores in mPage and mVm.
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

import com.hfarl.widget.view.Toolbar;
import com.weltevex.yesdzzjcx.module.spec.SpecFragment;
import com.weltevex.yesdzzjcx.module.spec.SpecViewModel;

import res.LayoutIds;

public abstract class FragmentSpecBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @Bindable
  protected SpecFragment mPage;

  @Bindable
  protected SpecViewModel mVm;

  public FragmentSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, so callers can use actionBar straight after construction without a
    // check.
    this.actionBar = actionBar;
  }

  public abstract void setPage(@Nullable SpecFragment page);

  @Nullable
  public SpecFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable SpecViewModel vm);

  @Nullable
  public SpecViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSpecBinding)inflateInternal(inflater, LayoutIds.fragment_spec, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view stands alone and the
    // caller must add it to a hierarchy.
    return (FragmentSpecBinding)inflateInternal(inflater, LayoutIds.fragment_spec, null, false, component);
  }

  public static FragmentSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpecBinding)bind(component, view, LayoutIds.fragment_spec);
  }
}
