/*
 * Keeps a position/count title in step with two LiveData values of the vm, and gives one click
 * listener to the back view and three function views. Setters and LiveData changes set dirty bits
 * and request a rebind. executeBindings takes and clears those bits, re-registers the LiveData,
 * and updates only the parts whose bits are set. The first pass comes from invalidateAll in the
 * constructor.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_photo. Bit mapping: 0x1 vm.positionLabel, 0x2 vm.count, 0x4 vm, 0x8 onClick,
 * 0x10 invalidateAll.
 */
public class FragmentPhotoBindingImpl extends FragmentPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is found by its id and placed in slot 6; slots 0 to 5 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(res.ViewIds.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView back;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView function1;
    @NonNull
    private final android.widget.TextView function2;
    @NonNull
    private final android.widget.TextView function3;

    public FragmentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six tagged views plus the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: vm.positionLabel in slot 0, vm.count in slot 1.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        this.back.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.function1 = (android.widget.TextView) bindings[3];
        this.function1.setTag(null);
        this.function2 = (android.widget.TextView) bindings[4];
        this.function2.setTag(null);
        this.function3 = (android.widget.TextView) bindings[5];
        this.function3.setTag(null);
        setRootTag(root);
        // Sets 0x10, which falls in both masks of executeBindings, so the first pass sets both the
        // title and the click listeners.
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 12 is the vm id and 2 the onClick id; any other id returns false.
        if (12 == variableId) {
            setVm((com.weltevex.yesdzzjcx.module.camara.PhotoPreviewViewModel) variable);
        }
        else if (2 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.weltevex.yesdzzjcx.module.camara.PhotoPreviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, on watched slots 0 and 1 counts.
        // For example, a new count on slot 1 sets 0x2 and returns true, so the base class requests
        // a rebind.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setter running meanwhile marks the next pass
        // dirty again.
        com.weltevex.yesdzzjcx.module.camara.PhotoPreviewViewModel vm = mVm;
        android.view.View.OnClickListener onClick = mOnClick;
        androidx.lifecycle.LiveData<java.lang.Object> vmPositionLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCount = null;
        // Stays null only when no bit in 0x17 is set, and then the title is not touched. Without a
        // vm it becomes the text null/null, because Java concatenation prints null.
        java.lang.String titleText = null;

        // 0x17: either observed field, the vm, or everything.
        if ((dirtyFlags & 0x17L) != 0) {
            if (vm != null) {
                // read vm.positionLabel and vm.count
                vmPositionLabel = vm.getPositionLabel();
                vmCount = vm.getCount();
            }
            // Moves the observers to the current vm's LiveData, so a replaced vm stops driving the
            // title; with no vm both slots are given null.
            updateLiveDataRegistration(0, vmPositionLabel);
            updateLiveDataRegistration(1, vmCount);
            // Example: position label "2" and count 3 give "2/3".
            titleText = (vmPositionLabel != null ? vmPositionLabel.getValue() : null) + "/" + (vmCount != null ? vmCount.getValue() : null);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        // 0x18 is onClick or everything, so a new vm alone leaves the listeners as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            // All four views share the single onClick listener.
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.back);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.function1);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.function2);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.function3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
