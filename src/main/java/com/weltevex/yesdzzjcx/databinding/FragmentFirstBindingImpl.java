/*
 * Links a FirstViewModel and two item-click handlers to two RecyclerViews and an empty-state
 * TextView on the first screen. Only vm.list is observed as LiveData; vm.types is read as a plain
 * field. Setters and the list observer set bits in mDirtyFlags, and executeBindings clears them
 * and reruns only the adapters or visibility update whose masks those bits hit. Bit 4 from
 * invalidateAll is in every mask, so the constructor's call produces a full first bind.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFirstBindingImpl extends FragmentFirstBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * native_ad_view has an id but no expression, so it is placed by id in slot 4; mapBindings
     * fills slots 0 to 3 from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(res.ViewIds.native_ad_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.list with item_id_folder rows and onItemClickDetail.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Visible only when vm.list holds an empty list.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 is for vm.list alone. Slot 1 becomes the inherited recyclerView,
     * which shows vm.types.
     */
    private FragmentFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets to bit 4 alone, which every mask in executeBindings contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 6, 12 and 4 go to setOnItemClickType, setVm and setOnItemClickDetail; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setOnItemClickType((com.valvovik.base.base.ItemClickHandler) variable);
        }
        else if (12 == variableId) {
            setVm((com.weltevex.yesdzzjcx.module.first.FirstViewModel) variable);
        }
        else if (4 == variableId) {
            setOnItemClickDetail((com.valvovik.base.base.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reaches the list adapter mask 0x1d but not the empty-state mask 0x15.
     */
    @Override
    public void setOnItemClickDetail(@Nullable com.valvovik.base.base.ItemClickHandler OnItemClickDetail) {
        this.mOnItemClickDetail = OnItemClickDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the types adapter mask 0x16.
     */
    @Override
    public void setOnItemClickType(@Nullable com.valvovik.base.base.ItemClickHandler OnItemClickType) {
        this.mOnItemClickType = OnItemClickType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in all three masks, so a new view model rebinds both adapters and the empty-state
     * text.
     */
    @Override
    public void setVm(@Nullable com.weltevex.yesdzzjcx.module.first.FirstViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local field 0 is vm.list; a change with fieldId 0 sets bit 0x1.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((androidx.lifecycle.LiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.Words>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.LiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.Words>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock before reading anything, so a change that
     * arrives during the pass marks a fresh bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<?> vmTypes = null;
        com.valvovik.base.base.ItemClickHandler onItemClickType = mOnItemClickType;
        java.util.List<com.weltevex.yesdzzjcx.data.bean.Words> vmListGetValue = null;
        com.weltevex.yesdzzjcx.module.first.FirstViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.Words>> vmList = null;
        com.valvovik.base.base.ItemClickHandler onItemClickDetail = mOnItemClickDetail;
        boolean vmListGetValueIsEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // vm.types is never registered for changes, so a new value in the view model is
                // seen only when vm, onItemClickType or invalidateAll dirties the pass.
                if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.types
                        vmTypes = vm.types;
                    }
                }


                // The list is fetched for any of its adapter's bits, but isEmpty is evaluated only
                // when 0x15 also matches; after a change to onItemClickDetail alone (0x8), the
                // flag keeps its default and is never applied.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (vm != null) {
                            // read vm.list
                            vmList = vm.list;
                        }
                        updateLiveDataRegistration(0, vmList);


                        if (vmList != null) {
                            // read vm.list.getValue()
                            vmListGetValue = vmList.getValue();
                        }

                        // read vm.list.getValue().isEmpty()
                        if ((dirtyFlags & 0x15L) == 0) {
                            vmListGetValueIsEmpty = false;
                        } else if (vmListGetValue == null) {
                            vmListGetValueIsEmpty = false;
                        } else {
                            vmListGetValueIsEmpty = vmListGetValue.isEmpty();
                        }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.valvovik.base.util.BindingAdapters.bindAdapter(this.mboundView2, res.LayoutIds.item_id_folder, vmListGetValue, onItemClickDetail);
        }
        // Example: vm.list goes from one entry to an empty list, giving 0x1. Both 0x1d and 0x15
        // match, so the adapter gets the empty list and the text becomes visible; 0x16 misses, so
        // the types list is untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            com.valvovik.base.util.BindingAdapters.bindVisible(this.mboundView3, vmListGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.valvovik.base.util.BindingAdapters.bindAdapter(this.recyclerView, res.LayoutIds.item_type_select, vmTypes, onItemClickType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): onItemClickType
        flag 2 (0x4L): vm
        flag 3 (0x8L): onItemClickDetail
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
