/*
 * Declares the manage screen's binding: the photo list as a typed field, plus the viewModel and
 * page variables. These sit in protected fields that the subclass writes and plain getters return.
 * inflate builds the binding through inflateInternal with a null binding component.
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

import com.weltevex.yesdzzjcx.module.manage.ManageFragment;
import com.weltevex.yesdzzjcx.module.manage.PhotoManageViewModel;

import generated.LayoutIds;

/** Binding for the fragment_manage layout: a set's title, name, photos, save and delete. */
public abstract class FragmentManageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPhoto;

    @Bindable
    protected PhotoManageViewModel mViewModel;

    @Bindable
    protected ManageFragment mPage;

    public FragmentManageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPhoto = rvPhoto;
    }

    /**
     * Abstract because setting it must also mark dirty bits and request a rebind in the subclass.
     */
    public abstract void setViewModel(@Nullable PhotoManageViewModel viewModel);

    @Nullable
    public PhotoManageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable ManageFragment page);

    @Nullable
    public ManageFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentManageBinding) inflateInternal(inflater, LayoutIds.fragment_manage, root, attachToRoot, null);
    }
}
