/*
 * Declares the binding for a type-select item layout whose bindable variable is a kotlin Pair of
 * an Integer and a String, leaving the setter to the generated implementation. Every inflate and
 * bind overload reaches ViewDataBinding with the item_type_select layout id and substitutes the
 * default binding component when none is supplied.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import kotlin.Pair;

public abstract class ItemTypeSelectBinding extends ViewDataBinding {
    @Bindable
    protected Pair<Integer, String> mItem;

    public ItemTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Pair<Integer, String> item);

    @Nullable
    public Pair<Integer, String> getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the same inflateInternal route as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_type_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates unattached with a null parent; the caller must place the returned root.
        return (ItemTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_type_select, null, false, component);
    }

    public static ItemTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTypeSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated item_type_select view and casts the result to this type.
        return (ItemTypeSelectBinding)bind(component, view, LayoutIds.item_type_select);
    }
}
