/*
 * Concrete binding for the photo item layout: it holds the QMUIRelativeLayout and the ImageView,
 * and pushes the item string into the ImageView through util.ImageHelper.load. A two-bit dirty
 * mask sequences the work. setItem sets bit 0x1 and invalidateAll replaces the mask with 0x2, and
 * both schedule a rebind. executeBindings takes and clears the mask under this object's lock, then
 * reloads the image when either bit was set. No observable fields are tracked, so only setItem or
 * setVariable can trigger an update.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCamaraPhotoBindingImpl extends ItemCamaraPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemCamaraPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views tagged by this layout into the bindings array, index 0
        // holding the relative layout and index 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCamaraPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass, so the loader
        // runs once even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (1 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after construction the mask is 0x2, and setItem adds 0x1, giving 0x3. The
            // snapshot is non-zero under 0x3, so the image loads, and a later setItem on its own
            // (0x1) loads it again.
            util.ImageHelper.load(this.mboundView1, item, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
