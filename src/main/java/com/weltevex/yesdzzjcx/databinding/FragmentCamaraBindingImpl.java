/*
 * Fills the camera screen binding: mapBindings sorts the layout's thirteen views into slots, and
 * the private constructor casts them into the parent's fields and three private views. Each of the
 * three setters and the two observed LiveData fields raises its own bit of mDirtyFlags and
 * schedules a rebind. executeBindings copies the bits and re-reads vm.line and vm.list only when a
 * related bit is set. It then drives the frame's visibility, the click listeners and the photo
 * list. LiveData observation needs a lifecycle owner set on the binding.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i6.LayoutIds;
import i6.ViewIds;

public class FragmentCamaraBindingImpl extends FragmentCamaraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views have ids here, and slots 1 to 9 are found without one. Each slot index
        // must match its cast in the constructor.
        sViewsWithIds.put(ViewIds.surface_view, 10);
        sViewsWithIds.put(ViewIds.top, 11);
        sViewsWithIds.put(ViewIds.bottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView photoList;

    public FragmentCamaraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the other bound views at 1 to 9, and the three views with
        // ids at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCamaraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes vm.line and slot 1 observes vm.list. These match the
        // ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.TextureView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.camaraBack.setTag(null);
        this.camaraLight.setTag(null);
        this.camaraLine.setTag(null);
        this.camaraOk.setTag(null);
        this.camaraPhoto.setTag(null);
        this.camaraShoot.setTag(null);
        this.camaraTurn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.photoList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.photoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the catch-all flag. Every mask tested in executeBindings includes
                // it, so an invalidated binding refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // Ids 12, 2 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell it was not handled.
        if (12 == variableId) {
            setVm((com.weltevex.yesdzzjcx.module.camara.CameraViewModel) variable);
        }
        else if (2 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setOnItemClick((com.valvovik.base.base.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltevex.yesdzzjcx.module.camara.CameraViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It falls inside both the 0x25 and 0x36 masks, so
            // both LiveData fields are re-read and re-registered.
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
    public void setOnItemClick(@Nullable com.valvovik.base.base.ItemClickHandler OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration, so case 0 is vm.line
        // and case 1 is vm.list.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLine, int fieldId) {
        // Field id 0 is the whole-object change id. Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called mid-pass sets a
            // fresh bit and schedules another pass, instead of being cleared along with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltevex.yesdzzjcx.module.camara.CameraViewModel vm = mVm;
        java.util.List<java.lang.String> vmListGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLineGetValue = false;
        android.view.View.OnClickListener onClick = mOnClick;
        com.valvovik.base.base.ItemClickHandler onItemClick = mOnItemClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLine = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmList = null;
        java.lang.Boolean vmLineGetValue = null;

        // Mask 0x37 is every bit except the click listener's 0x8. If only onClick changed (flags
        // 0x8), reading the view model is skipped entirely.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x25 covers vm.line, vm and the catch-all. Re-registering on each such pass moves
            // the observer to the current vm's field, or unregisters it when vm is null.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.line
                        vmLine = vm.line;
                    }
                    updateLiveDataRegistration(0, vmLine);


                    if (vmLine != null) {
                        // read vm.line.getValue()
                        vmLineGetValue = vmLine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.line.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLineGetValue);
            }
            // 0x36 also includes onItemClick's bit 0x10, because bindPhotoList receives the
            // handler as well as the list.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.list;
                    }
                    updateLiveDataRegistration(1, vmList);


                    if (vmList != null) {
                        // read vm.list.getValue()
                        vmListGetValue = vmList.getValue();
                    }
            }
        }
        // 0x28 is onClick plus the catch-all. The same listener goes to all seven clickable views.
        if ((dirtyFlags & 0x28L) != 0) {
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.camaraBack);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.camaraLight);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.camaraLine);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.camaraOk);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.camaraPhoto);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.camaraShoot);
            com.valvovik.base.util.BindingAdapters.bindClick(onClick, this.camaraTurn);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.valvovik.base.util.BindingAdapters.setVisible(this.frameLayout, androidxDatabindingViewDataBindingSafeUnboxVmLineGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The list is null when vm or its list field is null, or when the LiveData holds no
            // value. How that case is shown is left to bindPhotoList.
            com.valvovik.base.util.BindingAdapters.bindPhotoList(this.photoList, LayoutIds.item_camara_photo, vmListGetValue, onItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.line
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): vm
        flag 3 (0x8L): onClick
        flag 4 (0x10L): onItemClick
        flag 5 (0x20L): null
    flag mapping end*/
}
