/*
 * Binds the section row. executeBindings unpacks the pair, shows the divider when the Integer is
 * non-zero and hides it when the Integer is zero or missing, and hands the list to
 * BindingAdapters.bindItems with the item_result row layout. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2, and either bit triggers the same full refresh, because nothing
 * inside the pair is observed.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.LayoutIds;

public class ItemResultRecyclerviewBindingImpl extends ItemResultRecyclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemResultRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root layout at 0, the divider at 1 and the RecyclerView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemResultRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the views at indexes 1 and 2 become the superclass's public
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags on all three views are cleared once they are captured, so they no longer carry
        // mapBindings' lookup tags.
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the 0x3 mask, so invalidateAll redraws both the divider and the
                // list.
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
        // Only variable id 1 is accepted; a value that is not a Pair throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setItem((kotlin.Pair<java.lang.Integer, java.util.List<com.weltevex.yesdzzjcx.data.bean.ResultDetail>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kotlin.Pair<java.lang.Integer, java.util.List<com.weltevex.yesdzzjcx.data.bean.ResultDetail>> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside 0x3, so a new pair refreshes both views on the next pass.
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
        kotlin.Pair<java.lang.Integer, java.util.List<com.weltevex.yesdzzjcx.data.bean.ResultDetail>> item = mItem;
        java.util.List<com.weltevex.yesdzzjcx.data.bean.ResultDetail> itemSecond = null;
        boolean buildIntOptionalBooleanDivider = false;
        java.lang.Integer itemFirst = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null pair, both the Integer and the list stay null.
            if (item != null) {
                // read item.first
                itemFirst = item.getFirst();
                // read item.second
                itemSecond = item.getSecond();
            }


            // read Optional(item.first)?: int(0) != int(0)
            buildIntOptionalBooleanDivider = androidx.databinding.ViewDataBinding.safeUnbox(itemFirst) != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valvovik.base.util.BindingAdapters.setVisible(this.divider, buildIntOptionalBooleanDivider);
            // itemSecond may be null here and is passed on as is; each element is shown with the
            // item_result layout.
            com.valvovik.base.util.BindingAdapters.bindItems(this.recyclerViewResult, LayoutIds.item_result, itemSecond, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
