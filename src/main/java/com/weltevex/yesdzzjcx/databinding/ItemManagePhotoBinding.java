/*
 * Holds what one item_manage_photo cell binds: a photo path in mItem and a click listener in
 * mOnItemClickListener. ivDelete is the layout's delete icon, exposed for direct access. Both
 * setters are abstract, so storing the values falls to a concrete subclass.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for the item_manage_photo layout: one photo path of a set ("" is the add cell). */
public abstract class ItemManagePhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @Bindable
    protected String mItem;

    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    public ItemManagePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
    }

    public abstract void setItem(@Nullable String item);

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);
}
