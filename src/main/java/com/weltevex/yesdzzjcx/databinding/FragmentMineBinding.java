/*
 * Declares the profile screen's binding, whose only variable is the page. It is kept in a
 * protected @Bindable field that the subclass's setPage writes and getPage returns. inflate builds
 * the binding through inflateInternal with a null binding component.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltevex.yesdzzjcx.module.mine.MineFragment;

import generated.LayoutIds;

/** Binding for the fragment_mine layout: sign-in, card folder, permissions and the agreements. */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @Bindable
    protected MineFragment mPage;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left to the subclass, which must store the value in mPage for getPage to return it.
     */
    public abstract void setPage(@Nullable MineFragment page);

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMineBinding) inflateInternal(inflater, LayoutIds.fragment_mine, root, attachToRoot, null);
    }
}
