/*
 * Declares the main screen's binding, which has no bound views or variables; inflate builds it
 * through ViewDataBinding.inflateInternal with the default component, and the subclass keeps the
 * dirty flag.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import generated.LayoutIds;

/** Binding for activity_main: the main screen's navigation host, with no variables. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the caller attaches the returned root
        // itself.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_main, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
