/*
 * Declares the binding contract for the first-screen layout. It exposes an ad container and a
 * RecyclerView as final fields and holds two item-click handlers and a FirstViewModel as bindable
 * variables. Every inflate overload ends in inflateInternal with fragment_first and, unless one is
 * given, the default binding component. bind wraps a view that was already inflated from that
 * layout.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFirstBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout nativeAdView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The implementation passes this to the vm.list adapter, and mOnItemClickType to the vm.types
     * adapter.
     */
    @Bindable
    protected com.valvovik.base.base.ItemClickHandler mOnItemClickDetail;
    @Bindable
    protected com.valvovik.base.base.ItemClickHandler mOnItemClickType;
    @Bindable
    protected com.weltevex.yesdzzjcx.module.first.FirstViewModel mVm;

    /**
     * The generated implementation calls this after locating both views; _localFieldCount tells
     * the base class how many observable fields to track.
     */
    public FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout nativeAdView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
        this.recyclerView = recyclerView;
    }
    public abstract void setOnItemClickDetail(@Nullable com.valvovik.base.base.ItemClickHandler OnItemClickDetail);
    public abstract void setOnItemClickType(@Nullable com.valvovik.base.base.ItemClickHandler OnItemClickType);
    public abstract void setVm(@Nullable com.weltevex.yesdzzjcx.module.first.FirstViewModel Vm);
    @Nullable
    public com.valvovik.base.base.ItemClickHandler getOnItemClickDetail() {
        return mOnItemClickDetail;
    }
    @Nullable
    public com.valvovik.base.base.ItemClickHandler getOnItemClickType() {
        return mOnItemClickType;
    }
    @Nullable
    public com.weltevex.yesdzzjcx.module.first.FirstViewModel getVm() {
        return mVm;
    }
    /**
     * With attachToRoot true, the inflated root is added to root during inflation.
     */
    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentFirstBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.fragment_first, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFirstBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.fragment_first, root, attachToRoot, bindingComponent);
    }
    /**
     * Meant for a view already inflated from fragment_first; the binding is created with the
     * default component.
     */
    public static FragmentFirstBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFirstBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFirstBinding)bind(bindingComponent, view, res.LayoutIds.fragment_first);
    }
}
