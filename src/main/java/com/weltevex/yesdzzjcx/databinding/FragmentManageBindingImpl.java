/*
 * Binds the manage screen. mapBindings fills seven slots; five views are kept here and the photo
 * list goes to the parent, and three LiveData of the view model are observed as local fields 0 to
 * 2. A LiveData change sets bit 1 << field id and setViewModel sets 0x8. executeBindings re-reads
 * title, name and selection when any of these bits or a full rebind is pending, and attaches the
 * text watcher and three click listeners only on a full rebind.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.weltevex.yesdzzjcx.module.manage.ManageAction;
import com.weltevex.yesdzzjcx.module.manage.ManageFragment;
import com.weltevex.yesdzzjcx.module.manage.PhotoManageViewModel;

import callback.ClickCallback;
import callback.ClickCallbackHandler;

public class FragmentManageBindingImpl extends FragmentManageBinding implements ClickCallbackHandler {
    // Slots: root 0, back 1, title 2, name 3, photos 4, save 5, delete 6.
    private final View mboundView1;
    private final TextView mboundView2;
    private final EditText mboundView3;
    private final View mboundView5;
    private final View mboundView6;
    /**
     * Source ids 1 back, 2 save and 3 delete, matched by the switch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1 = new ClickCallback(this, 1);
    private final View.OnClickListener mCallback2 = new ClickCallback(this, 2);
    private final View.OnClickListener mCallback3 = new ClickCallback(this, 3);
    // Two-way binding of the name: edits go to viewModel.photoName.
    private final TextInverseBindingListener mboundView3androidTextAttrChanged = new TextInverseBindingListener(this, 0);
    // 0x1 viewModel.title, 0x2 viewModel.photoName, 0x4 viewModel.selectedPhoto, 0x8 viewModel,
    // 0x10 page, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentManageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // A null id table leaves all seven slots to the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3, (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (View) bindings[6];
        for (View view : new View[] {mboundView1, mboundView2, mboundView3, rvPhoto, mboundView5, mboundView6}) {
            view.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** The name field, which the two-way listener reads. */
    public static TextView getInputView(FragmentManageBindingImpl binding) {
        return binding.mboundView3;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set, yet 0x2f includes it, so a full rebind both re-reads the model
            // and attaches the listeners.
            mDirtyFlags = 0x20L;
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
        if (11 == variableId) {
            setViewModel((PhotoManageViewModel) variable);
        } else if (7 == variableId) {
            setPage((ManageFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PhotoManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable ManageFragment Page) {
        this.mPage = Page;
        // Sets 0x10 but requests no rebind, and no branch of executeBindings tests 0x10; clicks
        // read mPage when they happen, so the new page still takes effect.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id other than 0 is ignored. With 0, local field n sets bit 1 << n, so
        // photoName at 1 sets 0x2, and returning true makes the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes during binding are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoManageViewModel viewModel = mViewModel;
        // 0x2f is every bit except page's 0x10. Example: a name edit sets 0x2, and 0x2 & 0x2f is
        // nonzero, so the title, the name and the delete button's visibility are all refreshed.
        if ((dirtyFlags & 0x2fL) != 0) {
            LiveData<String> title = viewModel == null ? null : viewModel.getTitle();
            LiveData<String> photoName = viewModel == null ? null : viewModel.getPhotoName();
            LiveData<?> selectedPhoto = viewModel == null ? null : viewModel.getSelectedPhoto();
            updateLiveDataRegistration(0, title);
            updateLiveDataRegistration(1, photoName);
            updateLiveDataRegistration(2, selectedPhoto);
            TextViewBindingAdapter.setText(this.mboundView2, title == null ? null : title.getValue());
            // TextViewBindingAdapter.setText leaves the text alone when it already matches, so
            // echoing the user's own edit back does not reset the field.
            TextViewBindingAdapter.setText(this.mboundView3, photoName == null ? null : photoName.getValue());
            // Delete is offered only for a stored set.
            this.mboundView6.setVisibility(selectedPhoto != null && selectedPhoto.getValue() != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the inverse listener is given; no before, on or after watchers are set.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ManageFragment page = mPage;
        if (page == null) {
            return;
        }
        // Save calls the view model directly with the page; any sourceId other than 1 and 2 falls
        // through to the delete action.
        switch (sourceId) {
            case 1:
                new ManageAction(page, 1).invoke();
                break;
            case 2:
                page.getViewModel().save(page);
                break;
            default:
                DeleteConfirmAction delete = new DeleteConfirmAction();
                delete.fragment = page;
                delete.invoke();
        }
    }
}
