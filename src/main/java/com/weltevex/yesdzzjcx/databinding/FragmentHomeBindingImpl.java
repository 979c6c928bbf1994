/*
 * Implements the fragment_home binding by recording in a bitmask which inputs changed and
 * rebinding the list on the next pass. Each bound setter stores its value, sets its dirty bit
 * under the object lock and requests a rebind. executeBindings then swaps the mask to zero under
 * the lock. If the view model, the click handler or a full invalidate is pending, it passes the
 * view model's items and the click handler to BindingAdapters.bindItems with the item_home_type
 * row layout. The page variable is stored but never reaches any view.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.LayoutIds;
import res.ViewIds;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 for view_pager matches bindings[2] in the private constructor. The size 3 passed
        // to mapBindings covers slots 0 to 2: the root, the recycler view and the pager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setRootTag then ties this binding to the root view, and invalidateAll schedules the
        // first full bind.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because executeBindings tests it
                // through the 0xe mask, so the list is always refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id. An unknown id changes nothing and returns false, so the caller
        // knows this layout has no such variable.
        if (7 == variableId) {
            setPage((com.weltevex.yesdzzjcx.module.home.HomeFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.weltevex.yesdzzjcx.module.home.HomeListState) variable);
        }
        else if (3 == variableId) {
            setOnItemClick((com.valvovik.base.base.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClick(@Nullable com.valvovik.base.base.ItemClickHandler OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPage(@Nullable com.weltevex.yesdzzjcx.module.home.HomeFragment Page) {
        // Only stores the value. There is no dirty bit and no notify, so setting the page alone
        // never triggers a rebind.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.weltevex.yesdzzjcx.module.home.HomeListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed and no field change can
        // dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltevex.yesdzzjcx.module.home.HomeListState viewModel = mViewModel;
        com.valvovik.base.base.ItemClickHandler onItemClick = mOnItemClick;
        // 0xe is 0x2|0x4|0x8. Example: after only setOnItemClick the mask is 0x4, and 0x4 & 0xe =
        // 4, so the list is rebound with the current view model as well. A null view model passes
        // null items.
        if ((dirtyFlags & 0xeL) != 0) {
            com.valvovik.base.util.BindingAdapters.bindItems(this.recyclerView, LayoutIds.item_home_type, viewModel != null ? viewModel.items : null, onItemClick);
        }
    }
    // dirty flag: 0x2L viewModel, 0x4L onItemClick, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
