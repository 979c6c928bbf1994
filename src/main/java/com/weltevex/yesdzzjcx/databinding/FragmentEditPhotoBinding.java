/*
 * Declares the binding contract for the edit-photo layout. It exposes two views that have ids as
 * final fields, holds a page fragment and an EditPhotoViewModel as bindable variables, and offers
 * static factories. Every inflate overload ends in inflateInternal with fragment_edit_photo and,
 * unless one is given, the default binding component. bind wraps a view that was already inflated
 * from that layout.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditPhotoBinding extends ViewDataBinding {
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIRelativeLayout imageBackground;
    @NonNull
    public final com.weltevex.yesdzzjcx.utils.ZoomableImageView photoImage;
    @Bindable
    protected com.weltevex.yesdzzjcx.module.spec.EditPhotoFragment mPage;
    @Bindable
    protected com.weltevex.yesdzzjcx.module.spec.EditPhotoViewModel mVm;

    /**
     * The generated implementation calls this after locating both views; _localFieldCount tells
     * the base class how many observable fields to track.
     */
    public FragmentEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.layout.QMUIRelativeLayout imageBackground
        , com.weltevex.yesdzzjcx.utils.ZoomableImageView photoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBackground = imageBackground;
        this.photoImage = photoImage;
    }
    public abstract void setPage(@Nullable com.weltevex.yesdzzjcx.module.spec.EditPhotoFragment Page);
    public abstract void setVm(@Nullable com.weltevex.yesdzzjcx.module.spec.EditPhotoViewModel Vm);
    /**
     * Returns the stored field, which stays null until a value has been assigned.
     */
    @Nullable
    public com.weltevex.yesdzzjcx.module.spec.EditPhotoFragment getPage() {
        return mPage;
    }
    @Nullable
    public com.weltevex.yesdzzjcx.module.spec.EditPhotoViewModel getVm() {
        return mVm;
    }
    /**
     * With attachToRoot true, the inflated root is added to root during inflation.
     */
    @NonNull
    public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEditPhotoBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.fragment_edit_photo, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditPhotoBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.fragment_edit_photo, root, attachToRoot, bindingComponent);
    }
    /**
     * Meant for a view already inflated from fragment_edit_photo; the binding is created with the
     * default component.
     */
    public static FragmentEditPhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEditPhotoBinding)bind(bindingComponent, view, res.LayoutIds.fragment_edit_photo);
    }
}
