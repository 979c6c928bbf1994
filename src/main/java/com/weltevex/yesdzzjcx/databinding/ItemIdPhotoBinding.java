/*
 * Holds the IdPhoto an item_id_photo row shows. setItem is abstract, so storing the value falls to
 * a concrete subclass, and getItem returns whatever mItem currently holds, which is null until an
 * item has been stored.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltevex.yesdzzjcx.data.bean.IdPhoto;

/** Binding for the item_id_photo layout: one card-folder set, variable item. */
public abstract class ItemIdPhotoBinding extends ViewDataBinding {
    @Bindable
    protected IdPhoto mItem;

    public ItemIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable IdPhoto item);

    @Nullable
    public IdPhoto getItem() {
        return mItem;
    }
}
