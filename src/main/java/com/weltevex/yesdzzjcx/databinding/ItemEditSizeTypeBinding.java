/*
 * Binding type for the item_edit_size_type layout, whose only variable is a PhotoSpec item. The
 * static inflate and bind methods route to ViewDataBinding with this layout id, fill in
 * DataBindingUtil's default component when none is given, and cast what comes back to this class.
 * Storing the item and refreshing the views is left to a subclass through the abstract setItem; in
 * ItemEditSizeTypeBindingImpl that refresh writes the item's title and spec into a TextView.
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

import com.weltevex.yesdzzjcx.data.bean.PhotoSpec;

import res.LayoutIds;

public abstract class ItemEditSizeTypeBinding extends ViewDataBinding {
  @Bindable
  protected PhotoSpec mItem;

  public ItemEditSizeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PhotoSpec item);

  @Nullable
  public PhotoSpec getItem() {
    // In ItemEditSizeTypeBindingImpl this is the last value given to setItem, and it is null until
    // then.
    return mItem;
  }

  @NonNull
  public static ItemEditSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEditSizeTypeBinding)inflateInternal(inflater, LayoutIds.item_edit_size_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditSizeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEditSizeTypeBinding)inflateInternal(inflater, LayoutIds.item_edit_size_type, null, false, component);
  }

  public static ItemEditSizeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditSizeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditSizeTypeBinding)bind(component, view, LayoutIds.item_edit_size_type);
  }
}
