/*
 * Routes taps on five views to the bound MineFragment. The constructor takes the views from
 * binding slots 1 to 5. The first executeBindings after invalidateAll gives each view a
 * ClickCallback with ids 1 to 5. Each tap returns through _internalCallbackOnClick, which reads
 * the current page at that moment, so the page can be set or replaced after the listeners exist.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvovik.base.page.AgreementPages;
import com.weltevex.yesdzzjcx.module.mine.MineFragment;

import callback.ClickCallback;
import callback.ClickCallbackHandler;

public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickCallbackHandler {
    // Slots: root 0, then sign-in, card folder, permissions, user agreement, privacy policy.
    private final View[] mItems = new View[5];
    // 0x1 page, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five clickable views, with no included layouts and no views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < mItems.length; i++) {
            // Offset by one because slot 0 is the root, so mItems[0] is the sign-in view and
            // mItems[4] the privacy policy view.
            mItems[i] = (View) bindings[i + 1];
            mItems[i].setTag(null);
        }
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, the only bit executeBindings tests, so the
        // first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 7 is the page variable id; any other id returns false so the caller knows it was not
        // taken.
        if (7 == variableId) {
            setPage((MineFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // Bit 0x1 is never tested: taps read mPage when they happen, so no rebind is requested
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < mItems.length; i++) {
                // Id i + 1 matches the switch below: mItems[2], the permissions view, gets id 3
                // and so calls showPermission.
                mItems[i].setOnClickListener(new ClickCallback(this, i + 1));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MineFragment page = mPage;
        // Taps while no page is set do nothing.
        if (page == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                page.openLogin();
                break;
            case 2:
                page.openCardFolder();
                break;
            case 3:
                page.showPermission();
                break;
            case 4:
                page.openPage(AgreementPages.userAgreement);
                break;
            // Covers id 5, the last view; any other id would also land here.
            default:
                page.openPage(AgreementPages.privacyPolicy);
        }
    }
}
