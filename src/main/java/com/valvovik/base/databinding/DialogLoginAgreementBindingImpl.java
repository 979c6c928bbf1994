/*
 * Builds the agreement dialog binding. It maps the root's tagged views into an array and hands the
 * entries to the parent constructor. The layout has no variables, so the binding methods do
 * nothing and report no pending work.
 */
package com.valvovik.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The layout has no variables: this binding only finds its views. */
public class DialogLoginAgreementBindingImpl extends DialogLoginAgreementBinding {
    public DialogLoginAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views. Slot 0 is the root, and slots 1 to 3 are the content,
        // cancel and confirm views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogLoginAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Clearing the views' tags, the root's included just above, drops the markers used to find
        // them. setRootTag then ties this binding to the root view.
        this.content.setTag(null);
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
