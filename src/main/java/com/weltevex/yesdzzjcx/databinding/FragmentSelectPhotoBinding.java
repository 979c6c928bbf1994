/*
 * Abstract binding for fragment_select_photo that exposes the photo RecyclerView and holds three
 * bindable variables: the page, the view model and the item click handler. inflate passes a null
 * binding component with the layout id from LayoutIds. There is no bind method.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvovik.base.base.ItemClickHandler;
import com.weltevex.yesdzzjcx.module.photo.SelectPhotoFragment;
import com.weltevex.yesdzzjcx.module.photo.SelectPhotoViewModel;

import generated.LayoutIds;

/** Binding for the fragment_select_photo layout: the device's photos to pick, back and confirm. */
public abstract class FragmentSelectPhotoBinding extends ViewDataBinding {
    /**
     * The list filled from the view model's photos; it is slot 2 of the bindings.
     */
    @NonNull
    public final RecyclerView rvPhoto;

    @Bindable
    protected SelectPhotoFragment mPage;

    /**
     * Its photos LiveData is the one field the implementation watches.
     */
    @Bindable
    protected SelectPhotoViewModel mViewModel;

    /**
     * Passed to the list adapter together with the photos, so a new handler rebinds the list.
     */
    @Bindable
    protected ItemClickHandler mOnItemClick;

    /**
     * The implementation passes 1, for the single watched LiveData.
     */
    public FragmentSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPhoto = rvPhoto;
    }

    public abstract void setPage(@Nullable SelectPhotoFragment page);

    @Nullable
    public SelectPhotoFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable SelectPhotoViewModel viewModel);

    @Nullable
    public SelectPhotoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnItemClick(@Nullable ItemClickHandler onItemClick);

    @Nullable
    public ItemClickHandler getOnItemClick() {
        return mOnItemClick;
    }

    @NonNull
    public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSelectPhotoBinding) inflateInternal(inflater, LayoutIds.fragment_select_photo, root, attachToRoot, null);
    }
}
