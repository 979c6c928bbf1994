/*
 * Declares the binding contract for the wait dialog: one image view reached by id, plus a bindable
 * text item whose setter a subclass supplies. The static factories either inflate the dialog_wait
 * layout or attach to an already inflated view. When no component is given, they pass the
 * library's default binding component.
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

import i6.LayoutIds;

public abstract class DialogWaitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  /**
   * Written by the subclass's setItem. getItem only reads it back, so it stays null until set.
   */
  @Bindable
  protected String mItem;

  public DialogWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that adds the default component and defers the inflating to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaitBinding>inflateInternal(inflater, LayoutIds.dialog_wait, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a container.
    return ViewDataBinding.<DialogWaitBinding>inflateInternal(inflater, LayoutIds.dialog_wait, null, false, component);
  }

  public static DialogWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing dialog_wait view, using the supplied component.
    return (DialogWaitBinding)bind(component, view, LayoutIds.dialog_wait);
  }
}
