/*
 * Abstract binding for the fragment_photo_list layout that exposes its RecyclerView and holds the
 * page and view model variables. inflate passes a null binding component and takes the layout id
 * from LayoutIds.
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

import com.weltevex.yesdzzjcx.module.manage.PhotoListFragment;
import com.weltevex.yesdzzjcx.module.manage.PhotoListViewModel;

import generated.LayoutIds;

/** Binding for the fragment_photo_list layout: the card folder's sets, back and upload. */
public abstract class FragmentPhotoListBinding extends ViewDataBinding {
    /**
     * The list of photo sets, taken from slot 2 of the bindings.
     */
    @NonNull
    public final RecyclerView rvIdPhoto;

    /**
     * The implementation's click callbacks read this at the moment of each tap.
     */
    @Bindable
    protected PhotoListFragment mPage;

    @Bindable
    protected PhotoListViewModel mViewModel;

    /**
     * The implementation passes 0 because neither variable has watched fields.
     */
    public FragmentPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvIdPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIdPhoto = rvIdPhoto;
    }

    public abstract void setPage(@Nullable PhotoListFragment page);

    @Nullable
    public PhotoListFragment getPage() {
        return mPage;
    }

    /**
     * Abstract, so the implementation can mark its own dirty bit for the view model.
     */
    public abstract void setViewModel(@Nullable PhotoListViewModel viewModel);

    @Nullable
    public PhotoListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentPhotoListBinding) inflateInternal(inflater, LayoutIds.fragment_photo_list, root, attachToRoot, null);
    }
}
