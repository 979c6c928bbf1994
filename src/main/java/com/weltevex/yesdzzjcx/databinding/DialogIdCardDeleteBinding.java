/*
 * Gives typed access to the two buttons of the delete confirmation dialog. inflate creates the
 * binding from the layout resource, and bind attaches one to a view already inflated from it. Both
 * use the default binding component and cast the result to this type.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.weltevex.yesdzzjcx.R;

/** Binding for the dialog_id_card_delete layout: the question whether to delete a saved result, and its two buttons. */
public abstract class DialogIdCardDeleteBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton cancel;

  @NonNull
  public final QMUIButton sure;

  public DialogIdCardDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton cancel, QMUIButton sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
  }

  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return (DialogIdCardDeleteBinding)inflateInternal(inflater, R.layout.dialog_id_card_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the view already exists, so the layout is not inflated a second time.
   */
  public static DialogIdCardDeleteBinding bind(@NonNull View view) {
    return (DialogIdCardDeleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_id_card_delete);
  }
}
