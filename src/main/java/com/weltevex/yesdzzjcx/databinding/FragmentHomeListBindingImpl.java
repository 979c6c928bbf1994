/*
 * Binds the fragment_home_list layout and also observes the view model's list LiveData, so new
 * list values reach the RecyclerView. setVm and setOnItemClick set dirty bits and request a
 * rebind, and when the observed LiveData emits, onFieldChange sets bit 0x1. executeBindings clears
 * the mask under the lock and registers observation on whichever vm.list is current. It then reads
 * that list's value and passes it, with the click handler, to BindingAdapters.bindItems using the
 * item_spec row layout.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import res.LayoutIds;

public class FragmentHomeListBindingImpl extends FragmentHomeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The size 2 given to mapBindings covers the root in slot 0
        // and the recycler view in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which executeBindings fills with
        // vm.list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing.
        if (12 == variableId) {
            setVm((com.weltevex.yesdzzjcx.module.home.SpecListViewModel) variable);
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
    public void setVm(@Nullable com.weltevex.yesdzzjcx.module.home.SpecListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // A new vm is not observed yet at this point. Its list is registered during the next
        // executeBindings through updateLiveDataRegistration.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the vm.list LiveData registered in executeBindings.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.PhotoSpec>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.PhotoSpec>> VmList, int fieldId) {
        // Field id 0 means the value itself changed. Returning true after setting 0x1 tells the
        // base class this binding must run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltevex.yesdzzjcx.module.home.SpecListViewModel vm = mVm;
        com.valvovik.base.base.ItemClickHandler onItemClick = mOnItemClick;
        java.util.List<com.weltevex.yesdzzjcx.data.bean.PhotoSpec> vmListValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.PhotoSpec>> vmList = null;

        // 0xf covers all four bits, so any change re-reads vm.list and rebinds. The second check
        // uses the same mask, so it always follows the first.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
                // Registers slot 0 on the current LiveData and drops any earlier one. With a null
                // vm, null is registered, so the old list stops being observed. Example: setVm(b)
                // after setVm(a) leaves b.list as the only observed source.
                updateLiveDataRegistration(0, vmList);


                // A LiveData with no value yet yields null, and that null is passed to bindItems.
                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListValue = vmList.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.valvovik.base.util.BindingAdapters.bindItems(this.recyclerView, LayoutIds.item_spec, vmListValue, onItemClick);
        }
    }
    // dirty flag: 0x1L vm.list, 0x2L vm, 0x4L onItemClick, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
