/*
 * Builds the permission dialog's binding with mapBindings over a three-slot array and no id table,
 * passing slots 1 and 2 up as close and settings. Each binding method is empty or returns false,
 * so the binding never reports pending work and executeBindings does nothing.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The layout has no variables: this binding only finds its views. */
public class DialogLockPermissionBindingImpl extends DialogLockPermissionBinding {
    public DialogLockPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // With a null id table, slots 1 and 2 are filled from the views' binding tags, which the
        // constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogLockPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.btnClose.setTag(null);
        this.btnSetting.setTag(null);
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
