/*
 * Binding type for the item_id_folder layout, whose single bindable variable is a Words item. Its
 * inflate overloads create the layout's views and its bind overloads attach to existing ones, all
 * through ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. setItem is abstract, so getItem returns whatever the
 * concrete subclass stored in mItem.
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

import com.weltevex.yesdzzjcx.data.bean.Words;

import res.LayoutIds;

public abstract class ItemIdFolderBinding extends ViewDataBinding {
  @Bindable
  protected Words mItem;

  public ItemIdFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Words item);

  @Nullable
  public Words getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIdFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIdFolderBinding)inflateInternal(inflater, LayoutIds.item_id_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIdFolderBinding)inflateInternal(inflater, LayoutIds.item_id_folder, null, false, component);
  }

  public static ItemIdFolderBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless the app has registered one with
    // setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIdFolderBinding)bind(component, view, LayoutIds.item_id_folder);
  }
}
