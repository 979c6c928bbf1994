/*
 * Wires the back and upload views of fragment_photo_list to the bound PhotoListFragment. Two fixed
 * ClickCallbacks, ids 1 and 2, are attached once, on the invalidate-all pass. Each tap reads the
 * current page. Back runs a close action; upload passes the page to PhotoHelper.handlePhoto with a
 * null second argument. Page and view model changes only set bits.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weltevex.yesdzzjcx.module.manage.PhotoListFragment;
import com.weltevex.yesdzzjcx.module.manage.PhotoListViewModel;

import callback.ClickCallback;
import callback.ClickCallbackHandler;
import helper.PhotoHelper;

public class FragmentPhotoListBindingImpl extends FragmentPhotoListBinding implements ClickCallbackHandler {
    // Slots: root 0, back 1, list 2, upload 3.
    private final View mboundView1;
    private final View mboundView3;
    /**
     * Made once per binding; the id, not the view, picks the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1 = new ClickCallback(this, 1);
    private final View.OnClickListener mCallback2 = new ClickCallback(this, 2);
    // 0x1 page, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, back, the list and upload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the base class as rvIdPhoto, so only slots 1 and 3 are kept here.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.rvIdPhoto.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x4, the only bit executeBindings tests, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 7 is the page id and 11 the view model id; any other id returns false.
        if (7 == variableId) {
            setPage((PhotoListFragment) variable);
        } else if (11 == variableId) {
            setViewModel((PhotoListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable PhotoListFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PhotoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter running meanwhile marks the next pass.
            mDirtyFlags = 0;
        }
        // The callbacks read mPage when clicked, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps while no page is set do nothing.
        PhotoListFragment page = mPage;
        if (page == null) {
            return;
        }
        if (sourceId == 1) {
            // The action gets the page through its fragment field before invoke runs.
            PhotoListCloseAction close = new PhotoListCloseAction();
            close.fragment = page;
            close.invoke();
        } else {
            // Upload: the manage screen with no set.
            PhotoHelper.handlePhoto(page, null);
        }
    }
}
