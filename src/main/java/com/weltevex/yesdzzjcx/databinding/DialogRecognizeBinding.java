/*
 * Gives typed access to the recognize dialog's name and ID number inputs and its cancel and
 * confirm buttons. inflate creates the binding from the dialog_recognize layout, and bind wraps a
 * view already inflated from it; both use the default binding component.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.weltevex.yesdzzjcx.R;

/** Binding for the dialog_recognize layout: the name and ID number inputs and the two buttons. */
public abstract class DialogRecognizeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton cancel;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final QMUIButton sure;

  /**
   * The parameters follow field name order: cancel, editIdCard, editName, sure. Each button and
   * each input shares its type with the other, so a subclass that swaps a pair still compiles but
   * binds the wrong view.
   */
  public DialogRecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton cancel, EditText editIdCard, EditText editName, QMUIButton sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.sure = sure;
  }

  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogRecognizeBinding)inflateInternal(inflater, R.layout.dialog_recognize, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRecognizeBinding bind(@NonNull View view) {
    return (DialogRecognizeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recognize);
  }
}
