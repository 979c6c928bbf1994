/*
 * Shows a Pair item as an icon and a label in a LinearLayout row: first goes to ImageHelper.load
 * on the ImageView, and second goes to the TextView. setItem sets dirty bit 0x1 and invalidateAll
 * sets 0x2; executeBindings applies both values when either bit is set. The views are found by
 * binding tags alone, because sViewsWithIds is null.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Pair;

public class ItemTypeSelectBindingImpl extends ItemTypeSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row, the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass sends the current item, still null at this
        // point, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial field value, so only the 0x2 bit remains before
                // the first pass.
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
        // Variable id 1 maps to setItem; every other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((Pair<java.lang.Integer,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Pair<java.lang.Integer,java.lang.String> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1 before scheduling the rebind.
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
            // Taking and clearing the flags inside the lock lets a setItem that arrives mid-pass
            // queue another pass.
            mDirtyFlags = 0;
        }
        Pair<java.lang.Integer,java.lang.String> item = mItem;
        java.lang.Integer iconGet = null;
        java.lang.String itemSecond = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both values null, so the icon is loaded with null and the label
            // is set to null.
            if (item != null) {
                // read item.second
                itemSecond = item.getSecond();
                // read item.first
                iconGet = item.getFirst();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the raw Integer from first, which may be null, and a null third argument.
            util.ImageHelper.load(this.mboundView1, iconGet, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
