/*
 * Gives typed entry points to the item_layout_id_card layout. inflate builds the views from the
 * layout id, and bind wraps views that already exist. Both use DataBindingUtil's default binding
 * component and cast the base class's result to this type.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltevex.yesdzzjcx.R;

/** Binding for the item_layout_id_card layout, which has no variables. */
public abstract class ItemLayoutIdCardBinding extends ViewDataBinding {
  public ItemLayoutIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return (ItemLayoutIdCardBinding)inflateInternal(inflater, R.layout.item_layout_id_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutIdCardBinding bind(@NonNull View view) {
    return (ItemLayoutIdCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_id_card);
  }
}
