/*
 * Binding type for the item_home_type layout, holding one bindable Kotlin Pair of an Integer and a
 * String. Its inflate and bind factories pass this layout id to ViewDataBinding, use
 * DataBindingUtil's default component when the caller gives none, and cast the result.
 * ItemHomeTypeBindingImpl implements setItem and sends the Pair's first value to an ImageView
 * loader and its second value to a TextView.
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

import res.LayoutIds;

import kotlin.Pair;

public abstract class ItemHomeTypeBinding extends ViewDataBinding {
  @Bindable
  protected Pair<Integer,String> mItem;

  /**
   * Passes the local field count straight through; ItemHomeTypeBindingImpl supplies 0, matching
   * its lack of observed fields.
   */
  public ItemHomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Pair<Integer,String> item);

  @Nullable
  public Pair<Integer,String> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeTypeBinding)inflateInternal(inflater, LayoutIds.item_home_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller decides where the returned root view goes.
    return (ItemHomeTypeBinding)inflateInternal(inflater, LayoutIds.item_home_type, null, false, component);
  }

  public static ItemHomeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTypeBinding)bind(component, view, LayoutIds.item_home_type);
  }
}
