/*
 * Binds the info screen. mapBindings fills six slots; the constructor keeps five views and hands
 * the native ad container to the parent, and three click callbacks route back through
 * _internalCallbackOnClick. Setting viewModel, or a change in its text LiveData, sets dirty bits.
 * executeBindings then takes and clears them, re-registers the LiveData and loads the image at its
 * value, while the click listeners are attached only on a full rebind. Clicks read the page at
 * click time and build an action object for it.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;
import callback.ClickCallbackHandler;
import res.ViewIds;

public class FragmentInfoBindingImpl extends FragmentInfoBinding implements ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only native_ad_view is looked up by id; it goes into slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.native_ad_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, close 1, photo 2, download 3, done 4, nativeAdView 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, watches the viewModel.text LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The ids 1 to 3 given to the callbacks are the sourceIds that _internalCallbackOnClick
        // switches on: 1 close, 2 download, 3 exit.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Sets only the 0x8 bit, which is enough for the first executeBindings to read the text
        // and also bind the click listeners.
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
        // Id 7 selects page and id 11 selects viewModel. Any other id returns false.
        if (7 == variableId) {
            setPage((com.weltevex.yesdzzjcx.module.spec.InfoFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.weltevex.yesdzzjcx.module.spec.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.weltevex.yesdzzjcx.module.spec.InfoFragment Page) {
        // The click callbacks read page when clicked, so a new page needs no rebind.
        this.mPage = Page;
    }
    /**
     * Sets bit 0x4 and requests a rebind, so the next executeBindings reads text from the new
     * model and moves the LiveData registration to it.
     */
    public void setViewModel(@Nullable com.weltevex.yesdzzjcx.module.spec.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 11 that setVariable maps to viewModel.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the text LiveData registered in executeBindings, exists; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // Field id 0 means the whole value changed; bit 0x1 is then set, and returning true makes
        // the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltevex.yesdzzjcx.module.spec.InfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: the text, a new viewModel or a full rebind re-read the photo's path.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Called even when viewModelText is null, which stops observing an old LiveData;
                // with a new one it starts observing that.
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextValue = viewModelText.getValue();
                }
        }
        // Click listeners are bound only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Views 1, 3 and 4 get callbacks 1, 2 and 3; the ImageView in slot 2 gets no listener.
            com.valvovik.base.util.BindingAdapters.bindClick(mCallback1, this.mboundView1);
            com.valvovik.base.util.BindingAdapters.bindClick(mCallback2, this.mboundView3);
            com.valvovik.base.util.BindingAdapters.bindClick(mCallback3, this.mboundView4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: after setViewModel only 0x4 is set, and 0x4 & 0xd is nonzero, so the image
            // reloads while the listeners stay as they were; a null model passes a null path.
            util.ImageHelper.load(this.mboundView2, viewModelTextValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the whole switch uses one page even if setPage runs in
        // between.
        com.weltevex.yesdzzjcx.module.spec.InfoFragment page = mPage;
        // A null page makes the click do nothing.
        if (page == null) {
            return;
        }
        // Each case builds a new action object, gives it the page and invokes it at once; nothing
        // is kept between clicks.
        switch(sourceId) {
            case 1: {
                InfoFragmentCloseAction close = new InfoFragmentCloseAction();
                close.fragment = page;
                close.invoke();
                break;
            }
            case 2: {
                RewardAdAction download = new RewardAdAction();
                download.fragment = page;
                download.invoke();
                break;
            }
            case 3: {
                InfoFragmentExitAction exit = new InfoFragmentExitAction();
                exit.fragment = page;
                exit.invoke();
                break;
            }
        }
    }
    // dirty flag: 0x1L viewModel.text, 0x2L page, 0x4L viewModel, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
