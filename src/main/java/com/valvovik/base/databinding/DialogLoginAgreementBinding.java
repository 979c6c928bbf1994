/*
 * Stores the agreement dialog's three views as final fields, set once by the constructor. The
 * subclass finds the views and passes them in.
 */
package com.valvovik.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for the dialog_login_agreement layout: the agreement text, cancel and confirm. */
public abstract class DialogLoginAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final Button cancel;
    @NonNull
    public final Button confirm;

    /**
     * The views arrive already found; this class only keeps them.
     */
    public DialogLoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content, Button cancel, Button confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
    }
}
