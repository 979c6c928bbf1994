/*
 * Holds the hint dialog's four views as typed, non-null fields set once in the constructor, so the
 * code showing the dialog can fill the title and message and attach listeners to the two buttons.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;

/** Binding for the dialog_hint_layout layout: a title, a message, cancel and confirm. */
public abstract class DialogHintLayoutBinding extends ViewDataBinding {
    @NonNull
    public final QMUIButton btnCancel;
    @NonNull
    public final QMUIButton btnConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass must pass the views in this order: the two buttons first, then the content and
     * title text views.
     */
    public DialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIButton btnCancel, QMUIButton btnConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
