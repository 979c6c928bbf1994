/*
 * Binds the edit-camera layout to an EditSpecViewModel, an item-click handler and a click
 * listener, and keeps the views in step with four LiveData fields of the view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and reruns only the view updates whose masks they hit. Bit 7 from invalidateAll
 * forces every update. Bits 8 and 9 exist only inside one pass, to record whether editTime was
 * false or true.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditCamaraBindingImpl extends FragmentEditCamaraBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are placed by id in slots 15 to 17 of the
     * bindings array; mapBindings fills the lower slots from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(res.ViewIds.surface_view, 15);
        sViewsWithIds.put(res.ViewIds.top, 16);
        sViewsWithIds.put(res.ViewIds.bottom, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the PhotoSpec list with item_edit_size_type rows; it is rebound whenever vm.list or
     * onItemClick changes.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    /**
     * Visible only while vm.editTime is true.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView11;
    /**
     * Shows the title and spec of vm.item, joined by one space.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree into an 18-slot array, because the highest slot used is
     * 17, before the private constructor casts each slot.
     */
    public FragmentEditCamaraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEditCamaraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching LiveData ids 0 to 3 in
        // onFieldChange. The casts rely on the fixed slot order; for example, slot 15 is the
        // surface_view TextureView from sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[9]
            , (android.view.TextureView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the bound views, which leaves each
        // view's tag free.
        this.allMain.setTag(null);
        this.editBack.setTag(null);
        this.editPhoto.setTag(null);
        this.editShoot.setTag(null);
        this.editSpin.setTag(null);
        this.editTime.setTag(null);
        this.editTurn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sizeSelect.setTag(null);
        this.time0.setTag(null);
        this.time1.setTag(null);
        this.time2.setTag(null);
        // Attaches this binding to root so it can be found from the view later; invalidateAll then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 7 instead of ORing them in. Every mask in executeBindings that
     * tests stored bits contains bit 7, so the next pass recomputes every view and re-registers
     * each LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit remains, meaning some setter or LiveData change has not yet
     * been applied by executeBindings.
     */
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
     * Maps a generic variable id to its typed setter: 12 goes to setVm, 3 to setOnItemClick and 2
     * to setOnClick. Any other id changes nothing and returns false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((com.weltevex.yesdzzjcx.module.spec.EditSpecViewModel) variable);
        }
        else if (3 == variableId) {
            setOnItemClick((com.valvovik.base.base.ItemClickHandler) variable);
        }
        else if (2 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit (vm 0x10, onItemClick 0x20, onClick 0x40),
     * notifies listeners under the same id that setVariable uses, and requests a rebind; the views
     * change only when executeBindings runs.
     */
    @Override
    public void setVm(@Nullable com.weltevex.yesdzzjcx.module.spec.EditSpecViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the list adapter mask 0xb2.
     */
    @Override
    public void setOnItemClick(@Nullable com.valvovik.base.base.ItemClickHandler OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x40 lies outside 0xbf, so a change to onClick alone skips every view-model read and
     * only reattaches the click listeners.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 for item, 1 for list, 2 for
     * editTime and 3 for editType. Returning true signals that a rebind is needed; unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItem((androidx.lifecycle.MutableLiveData<com.weltevex.yesdzzjcx.data.bean.PhotoSpec>) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.PhotoSpec>>) object, fieldId);
            case 2 :
                return onChangeVmEditTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEditType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here; it sets bit 0x1, which is part of the title mask
     * 0x91. The other three handlers do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmItem(androidx.lifecycle.MutableLiveData<com.weltevex.yesdzzjcx.data.bean.PhotoSpec> VmItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.PhotoSpec>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
     * fresh bits and lead to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.weltevex.yesdzzjcx.data.bean.PhotoSpec> vmItem = null;
        java.lang.String vmItemGetSpec = null;
        com.weltevex.yesdzzjcx.data.bean.PhotoSpec vmItemGetValue = null;
        java.lang.String vmItemGetTitle = null;
        java.lang.String stringValueOfVmItemGetTitleVmItemGetSpec = null;
        com.weltevex.yesdzzjcx.module.spec.EditSpecViewModel vm = mVm;
        java.lang.String stringValueOfVmItemGetTitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.weltevex.yesdzzjcx.data.bean.PhotoSpec>> vmList = null;
        boolean vmEditTimeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEditType = null;
        java.util.List<com.weltevex.yesdzzjcx.data.bean.PhotoSpec> vmListGetValue = null;
        com.valvovik.base.base.ItemClickHandler onItemClick = mOnItemClick;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEditTime = null;
        java.lang.Boolean vmEditTimeGetValueJavaLangObjectNull = null;
        java.lang.Boolean vmEditTypeGetValueJavaLangObjectNull = null;
        boolean vmEditTimeOrVmEditType = false;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean vmEditTypeGetValue = false;

        // 0xbf covers every stored bit except onClick, so none of the view-model reads below run
        // when only the click listener changed.
        if ((dirtyFlags & 0xbfL) != 0) {


            // The title part runs for item, vm or invalidateAll. Registering on every pass moves
            // the observer to whatever LiveData vm now holds. Java string concatenation turns a
            // null title or spec into "null", so when item has no value the text reads "null
            // null".
            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.item
                        vmItem = vm.item;
                    }
                    updateLiveDataRegistration(0, vmItem);


                    if (vmItem != null) {
                        // read vm.item.getValue()
                        vmItemGetValue = vmItem.getValue();
                    }


                    if (vmItemGetValue != null) {
                        // read vm.item.getValue().getTitle()
                        vmItemGetTitle = vmItemGetValue.getTitle();
                        // read vm.item.getValue().getSpec()
                        vmItemGetSpec = vmItemGetValue.getSpec();
                    }


                    // read (vm.item.getValue().getTitle()) + (" ")
                    stringValueOfVmItemGetTitle = vmItemGetTitle + " ";


                    // read ((vm.item.getValue().getTitle()) + (" ")) + (vm.item.getValue().getSpec())
                    stringValueOfVmItemGetTitleVmItemGetSpec = stringValueOfVmItemGetTitle + vmItemGetSpec;
            }

            // This also reruns when only onItemClick changed (0x20), because the adapter takes
            // both the list and the handler.
            if ((dirtyFlags & 0xb2L) != 0) {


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
            // editTime drives two views, and safeUnbox maps a null Boolean to false. The pass then
            // sets bit 9 for true or bit 8 for false in its local copy; bit 8 makes the block
            // below read editType even when editType itself is not dirty.
            if ((dirtyFlags & 0x9cL) != 0) {


                    if (vm != null) {
                        // read vm.editTime
                        vmEditTime = vm.editTime;
                    }
                    updateLiveDataRegistration(2, vmEditTime);


                    if (vmEditTime != null) {
                        // read vm.editTime.getValue()
                        vmEditTimeGetValueJavaLangObjectNull = vmEditTime.getValue();
                    }


                    vmEditTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditTimeGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x9cL) != 0) {
                    if(vmEditTimeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Runs for editType, vm or invalidateAll; the value decides whether sizeSelect is
            // visible.
            if ((dirtyFlags & 0x98L) != 0) {


                    if (vm != null) {
                        // read vm.editType
                        vmEditType = vm.editType;
                    }
                    updateLiveDataRegistration(3, vmEditType);


                    if (vmEditType != null) {
                        // read vm.editType.getValue()
                        vmEditTypeGetValueJavaLangObjectNull = vmEditType.getValue();
                    }


                    vmEditTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditTypeGetValueJavaLangObjectNull);
            }
        }
        // Example: only editTime changes, to false, giving 0x4. 0x4 misses 0x98, so editType was
        // not read above, but bit 8 is now set. This block fetches editType so that the allMain
        // visibility uses its real value rather than the default false.
        if ((dirtyFlags & 0x100L) != 0) {
            // editTime is false, so vm.editType is needed for allMain
            if (vm != null) {
                // read vm.editType
                vmEditType = vm.editType;
            }
            updateLiveDataRegistration(3, vmEditType);

            if (vmEditType != null) {
                // read vm.editType.getValue()
                vmEditTypeGetValueJavaLangObjectNull = vmEditType.getValue();
            }

            vmEditTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditTypeGetValueJavaLangObjectNull);
        }
        // When editTime is true, editType is not consulted; otherwise allMain follows editType,
        // and a null counts as false for both.
        if ((dirtyFlags & 0x9cL) != 0) {
            // read vm.editTime.getValue() ? true : vm.editType.getValue()
            vmEditTimeOrVmEditType = vmEditTimeGetValue ? true : vmEditTypeGetValue;
        }
        // vmListGetValue is null when vm or its list value is null, and it is passed on as it is.
        if ((dirtyFlags & 0xb2L) != 0) {

            com.valvovik.base.util.BindingAdapters.bindAdapter(this.mboundView10, res.LayoutIds.item_edit_size_type, vmListGetValue, onItemClick);
        }
        // One shared listener is attached to all ten clickable views, and only when onClick or
        // invalidateAll is dirty.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.allMain);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.editBack);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.editPhoto);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.editShoot);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.editSpin);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.editTime);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.editTurn);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.time0);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.time1);
            com.valvovik.base.util.BindingAdapters.bindOnClick(onClick, this.time2);
        }
        if ((dirtyFlags & 0x9cL) != 0) {

            com.valvovik.base.util.BindingAdapters.bindVisible(this.allMain, vmEditTimeOrVmEditType);
        }
        // 0x94 leaves out editType: this container follows editTime alone.
        if ((dirtyFlags & 0x94L) != 0) {

            com.valvovik.base.util.BindingAdapters.bindVisible(this.mboundView11, vmEditTimeGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfVmItemGetTitleVmItemGetSpec);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.valvovik.base.util.BindingAdapters.bindVisible(this.sizeSelect, vmEditTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.item
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): vm.editTime
        flag 3 (0x8L): vm.editType
        flag 4 (0x10L): vm
        flag 5 (0x20L): onItemClick
        flag 6 (0x40L): onClick
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): vm.editTime.getValue() is false
        flag 9 (0x200L): vm.editTime.getValue() is true
    flag mapping end*/
}
