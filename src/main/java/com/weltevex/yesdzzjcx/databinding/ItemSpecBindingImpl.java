/*
 * Shows a PhotoSpec in a QMUILinearLayout row as three texts: the title, the spec, and a pixel
 * size string built from the first two size entries. setItem sets dirty bit 0x1 and invalidateAll
 * sets 0x2. When either bit is set, executeBindings recomputes all three texts and applies them.
 * All four views are found by binding tags, since sViewsWithIds is null.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class ItemSpecBindingImpl extends ItemSpecBinding  {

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
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root row and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field value so that the first pass runs through the 0x2
                // bit alone.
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setItem((com.weltevex.yesdzzjcx.data.bean.PhotoSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weltevex.yesdzzjcx.data.bean.PhotoSpec Item) {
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
            // Clearing inside the lock lets a concurrent setItem set a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same item.
        com.weltevex.yesdzzjcx.data.bean.PhotoSpec item = mItem;
        java.lang.String itemSpec = null;
        java.lang.Integer itemSizeGet1 = null;
        java.lang.Integer itemSizeGet0 = null;
        java.lang.String itemTitle = null;
        List<Integer> itemSize = null;
        java.lang.String msizeWithtoString = null;

        // 0x3 joins the item bit and the invalidate bit, so either one recomputes all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the title, spec and size null, so the texts are set to null.
            if (item != null) {
                // read item.spec
                itemSpec = item.getSpec();
                // read item.title
                itemTitle = item.getTitle();
                // read item.size
                itemSize = item.getSize();
            }
            // The size list needs at least two entries; for [300, 400] the text becomes
            // 300px×400px. With no list, both parts stay null and Java string concatenation yields
            // nullpx×nullpx.
            if (itemSize != null) {
                // read item.size.get(0)
                itemSizeGet0 = itemSize.get(0);
                // read item.size.get(1)
                itemSizeGet1 = itemSize.get(1);
            }

            // size text: "<size[0]>px×<size[1]>px"
            msizeWithtoString = itemSizeGet0 + "px" + "×" + itemSizeGet1 + "px";
        }
        // Uses the same mask as above, so the texts are applied only in a pass that also computed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, msizeWithtoString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
