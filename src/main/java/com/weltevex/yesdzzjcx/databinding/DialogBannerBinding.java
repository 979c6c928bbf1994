/*
 * Exposes the banner dialog's one container view as a typed field; inflate builds the binding
 * through inflateInternal with the default component, and the caller chooses the parent and
 * whether to attach.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import generated.LayoutIds;

/** Binding for dialog_banner: the container a banner ad is put into, with no variables. */
public abstract class DialogBannerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never null; the subclass passes the view mapped to slot 1.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    public DialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }

    @NonNull
    public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return (DialogBannerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_banner, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
