/*
 * Binds one photo-list row, made of a root container and two image views: one image view loads the
 * photo file named by the item's path, and the other shows a selected or unselected marker that
 * follows the item's observable selected flag. Setters and observed-field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits in one step
 * and refreshes only the views whose bits are set. The constructor calls invalidateAll last, so
 * the first pass runs with every view field already assigned.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import res.DrawableIds;

public class ItemPhotoBindingImpl extends ItemPhotoBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tells mapBindings how many tagged views to collect; the private constructor reads
        // them back at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the views stop carrying the
        // lookup tags that mapBindings used.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it schedules reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing resets the mask to the invalidate bit 0x10. That bit
                // lies inside both the 0x18 and 0x1a tests, so a full invalidate redraws both the
                // photo and the marker.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 10, 5 and 1 go to the three setters, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setSelectedViewModel((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (5 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((com.weltevex.yesdzzjcx.data.bean.LocalPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedViewModel(@Nullable androidx.lifecycle.LiveData<java.lang.String> SelectedViewModel) {
        this.mSelectedViewModel = SelectedViewModel;
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setItem(@Nullable com.weltevex.yesdzzjcx.data.bean.LocalPhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 falls in both 0x18 and 0x1a, so a new item reloads the photo and re-reads
            // its selected flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot 1 holds item.selected.
        // Returning true reports that the change dirtied the binding, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedViewModel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedViewModel(androidx.lifecycle.LiveData<java.lang.String> SelectedViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets a bit; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is inside 0x1a but outside 0x18, so toggling item.selected picks a
                    // new marker without reloading the photo.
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
            // Taking and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltevex.yesdzzjcx.data.bean.LocalPhoto item = mItem;
        androidx.databinding.ObservableBoolean itemSelected = null;
        android.graphics.drawable.Drawable boundViewMView2Cast = null;
        java.lang.String itemPath = null;
        boolean selectedViewModelItemSelectedGet = false;

        // 0x1a covers item.selected (0x2), item (0x8) and invalidate (0x10). For example, after
        // setItem the mask is 0x8, and 0x8 & 0x1a is non-zero, so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The path is read only when the item itself changed or everything was invalidated,
            // not when only the selected flag toggled.
            if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
            }

            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            // Slot 1 is re-registered on every pass, so the listener follows the current item's
            // selected flag; with no item it is given null.
            updateRegistration(1, itemSelected);


            // With no item or no flag the value stays false, which selects the unselected marker
            // below.
            if (itemSelected != null) {
                // read item.selected.get()
                selectedViewModelItemSelectedGet = itemSelected.get();
            }
        if((dirtyFlags & 0x1aL) != 0) {
            if(selectedViewModelItemSelectedGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // selected or unselected marker depending on item.selected
            boundViewMView2Cast = selectedViewModelItemSelectedGet ? AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.selected) : AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.unselected);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // itemPath is still null when item is null, and it is passed on as is.
            util.ImageHelper.loadFile(this.mboundView1, itemPath);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This call is guarded by the same 0x1a mask as the block that chose the drawable, so
            // it never sees the drawable's initial null left over from a skipped block.
            util.ImageHelper.load(this.mboundView2, boundViewMView2Cast, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedViewModel
        flag 1 (0x2L): item.selected
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): !item.selected.get()
        flag 6 (0x40L): item.selected.get()
    flag mapping end*/
}
