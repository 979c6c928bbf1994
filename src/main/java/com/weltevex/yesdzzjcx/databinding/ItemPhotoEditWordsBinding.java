/*
 * Declares the binding contract for a layout with one image view and a single String variable.
 * Every inflate and bind factory resolves to the item_photo_edit_words layout and returns the
 * concrete subclass built for it. Factories without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemPhotoEditWordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Protected so the subclass's setItem can write it; getItem only reads it back.
   */
  @Bindable
  protected String mItem;

  public ItemPhotoEditWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoEditWordsBinding>inflateInternal(inflater, LayoutIds.item_photo_edit_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemPhotoEditWordsBinding>inflateInternal(inflater, LayoutIds.item_photo_edit_words, null, false, component);
  }

  public static ItemPhotoEditWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoEditWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoEditWordsBinding)bind(component, view, LayoutIds.item_photo_edit_words);
  }
}
