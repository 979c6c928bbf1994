/*
 * Fills the photo list of fragment_select_photo from the view model's photos LiveData and routes
 * the back and confirm taps to the bound SelectPhotoFragment. LiveData changes arrive through
 * onFieldChange as bit 0x1, and the setters add their own bits. executeBindings redraws the list
 * when the photos, the view model, the handler or everything is dirty. The two fixed click
 * listeners are attached only on the invalidate-all pass, and each tap reads the page at that
 * time.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.valvovik.base.base.ItemClickHandler;
import com.valvovik.base.util.BindingAdapters;
import com.weltevex.yesdzzjcx.module.photo.SelectPhotoFragment;
import com.weltevex.yesdzzjcx.module.photo.SelectPhotoViewModel;

import callback.ClickCallback;
import callback.ClickCallbackHandler;
import generated.LayoutIds;

public class FragmentSelectPhotoBindingImpl extends FragmentSelectPhotoBinding implements ClickCallbackHandler {
    // Slots: root 0, back 1, photos 2, confirm 3.
    private final View mboundView1;
    private final View mboundView3;
    private final View.OnClickListener mCallback1 = new ClickCallback(this, 1);
    private final View.OnClickListener mCallback2 = new ClickCallback(this, 2);
    // 0x1 viewModel.photos, 0x2 viewModel, 0x4 onItemClick, 0x8 page, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, back, the photo list and confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field: the photos LiveData in slot 0.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.rvPhoto.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x10, which matches both tests in executeBindings, so the first pass fills the list
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 7 is the page, 11 the view model and 3 the item click handler; any other id returns
        // false.
        if (7 == variableId) {
            setPage((SelectPhotoFragment) variable);
        } else if (11 == variableId) {
            setViewModel((SelectPhotoViewModel) variable);
        } else if (3 == variableId) {
            setOnItemClick((ItemClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable SelectPhotoFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // Bit 0x8 lies outside both masks; the page is read only when a tap happens, so no
            // rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
    }

    @Override
    public void setViewModel(@Nullable SelectPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(@Nullable ItemClickHandler OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the photos LiveData value itself marks 0x1; returning true lets the
        // base class request a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x17 covers 0x1, 0x2, 0x4 and 0x10. For example, setOnItemClick sets 0x4, and 0x4 & 0x17
        // is nonzero, so the list is rebound with the new handler.
        if ((dirtyFlags & 0x17L) != 0) {
            LiveData<?> photos = mViewModel == null ? null : mViewModel.getPhotos();
            // Moves the observer to the current view model's LiveData, or gives null when there is
            // no view model.
            updateLiveDataRegistration(0, photos);
            // With no view model or no LiveData, the adapter gets a null list.
            BindingAdapters.bindRecyclerItems(this.rvPhoto, LayoutIds.item_photo,
                    photos == null ? null : (java.util.List<?>) photos.getValue(), mOnItemClick);
        }
        // Runs only on the invalidate-all pass, because the two callbacks never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SelectPhotoFragment page = mPage;
        if (page == null) {
            return;
        }
        if (sourceId == 1) {
            // Back closes the host activity; a fragment that is no longer attached has none, so
            // nothing happens.
            Activity activity = page.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            // Confirm passes the page to the action through its fragment field.
            SelectPhotoConfirmAction confirm = new SelectPhotoConfirmAction();
            confirm.fragment = page;
            confirm.invoke();
        }
    }
}
