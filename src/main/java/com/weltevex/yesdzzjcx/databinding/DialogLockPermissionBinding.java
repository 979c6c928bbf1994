/*
 * Gives typed access to the permission dialog's close and settings views; inflate creates it with
 * no parent, no attachment and a null binding component.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import generated.LayoutIds;

/** Binding for the dialog_lock_permission layout: what the permissions are for, close and settings. */
public abstract class DialogLockPermissionBinding extends ViewDataBinding {
    @NonNull
    public final View btnClose;
    @NonNull
    public final View btnSetting;

    public DialogLockPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnClose, View btnSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSetting = btnSetting;
    }

    @NonNull
    public static DialogLockPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller must attach the returned root, since no parent is given here.
        return (DialogLockPermissionBinding) inflateInternal(inflater, LayoutIds.dialog_lock_permission, null, false, null);
    }
}
