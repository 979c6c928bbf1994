/*
 * Declares the binding for a selected-photo item layout: a delete ImageView, plus a path string
 * and a click listener as bindable variables whose setters the generated implementation supplies.
 * Every static inflate and bind overload funnels into ViewDataBinding with the item_selected_photo
 * layout id, and the default binding component is used when none is passed.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemSelectedPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @Bindable
    protected String mItem;

    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    public ItemSelectedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so inflation takes the same inflateInternal path
        // as the explicit overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemSelectedPhotoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_selected_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemSelectedPhotoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_selected_photo, null, false, component);
    }

    public static ItemSelectedPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectedPhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated item_selected_photo view and casts the result to this type.
        return (ItemSelectedPhotoBinding)bind(component, view, LayoutIds.item_selected_photo);
    }
}
