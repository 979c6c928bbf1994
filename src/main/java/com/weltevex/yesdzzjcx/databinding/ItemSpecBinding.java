/*
 * Declares the binding for a spec item layout whose only bindable variable is a PhotoSpec, with
 * the setter left to the generated implementation. Every inflate and bind overload resolves to
 * ViewDataBinding with the item_spec layout id, falling back to the default binding component when
 * none is passed.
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

import com.weltevex.yesdzzjcx.data.bean.PhotoSpec;

import res.LayoutIds;

public abstract class ItemSpecBinding extends ViewDataBinding {
    @Bindable
    protected PhotoSpec mItem;

    public ItemSpecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable PhotoSpec item);

    @Nullable
    public PhotoSpec getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root, attaching only when attachToRoot is true, and uses the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemSpecBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_spec, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is unattached and the caller must
        // add it.
        return (ItemSpecBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_spec, null, false, component);
    }

    public static ItemSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpecBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated item_spec view and casts the result to this type.
        return (ItemSpecBinding)bind(component, view, LayoutIds.item_spec);
    }
}
