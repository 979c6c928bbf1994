/*
 * Maps layout ids and view tags to bindings for a module that knows one layout. The tag check
 * confirms that the given view really came from that layout before the binding is built.
 */
package com.valvovik.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvovik.base.databinding.DialogLoginAgreementBindingImpl;

import app.layouts.Layouts;

/** Resolves the bindings of the base module's layouts: dialog_login_agreement. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/dialog_login_agreement_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id does not belong to this mapper and gets null.
        if (layoutId != Layouts.dialog_login_agreement) {
            return null;
        }
        Object tag = view.getTag();
        // A view without a tag is treated as an error, not as a null answer.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only this exact tag is accepted, and any other tag fails below.
        if (TAG.equals(tag)) {
            return new DialogLoginAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled, so this always answers null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse lookup; an unknown or null tag gives 0.
        return TAG.equals(tag) ? Layouts.dialog_login_agreement : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No variable names are known here, so every id gives null.
        return null;
    }
}
