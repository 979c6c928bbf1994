/*
 * Concrete binding that renders a Pair as an icon and a caption: executeBindings hands the Pair's
 * first value to util.ImageHelper.load for the ImageView and sets the second value on the
 * TextView. setItem and setVariable feed the Pair in and set dirty bit 0x1, while invalidateAll
 * resets the mask to 0x2. Either path triggers requestRebind, and executeBindings consumes the
 * mask under this object's lock before it touches any view. Both views are refreshed together
 * whenever any bit under 0x3 is set.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeTypeBindingImpl extends ItemHomeTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: index 0 is the LinearLayout, 1 the ImageView and 2 the TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clearing the tags after mapping leaves the views free of binding markers. setRootTag
        // then records this binding on the root, so DataBindingUtil can find it from the view.
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            // A non-Pair value throws ClassCastException here. A Pair holding other types passes
            // this cast and fails only in executeBindings, where first and second are cast to
            // Integer and String.
            setItem((kotlin.Pair<java.lang.Integer,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kotlin.Pair<java.lang.Integer,java.lang.String> Item) {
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
            kotlin.Pair<java.lang.Integer,java.lang.String> item = mItem;
        java.lang.String itemSecond = null;
        java.lang.Integer itemFirst = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, and the loader and setText still run
                // with null.
                if (item != null) {
                    // read item.first
                    itemFirst = item.getFirst();
                    // read item.second
                    itemSecond = item.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            util.ImageHelper.load(this.mboundView1, itemFirst, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
