/*
 * Builds the delete dialog's binding. mapBindings fills a three-slot array with the root and the
 * views whose ids are cancel and sure, and the constructor passes slots 1 and 2 up as the two
 * buttons. With no variables, the only state is a dirty flag: it starts fully set, invalidateAll
 * narrows it to 0x1 and executeBindings clears it.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i6.ViewIds;

/** Binds dialog_id_card_delete, which has no variables: its buttons are wired by ConfirmAction. */
public class DialogIdCardDeleteBindingImpl extends DialogIdCardDeleteBinding {

    /**
     * Null, so mapBindings receives no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 1 is cancel, 2 is
        // sure.
        sViewsWithIds.put(ViewIds.cancel, 1);
        sViewsWithIds.put(ViewIds.sure, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogIdCardDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogIdCardDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Always false, because the local field count passed to the parent is 0 and no observable is
     * registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
