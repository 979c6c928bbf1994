/*
 * Holds the three values one item_photo cell binds: the LocalPhoto, a LiveData of String carrying
 * the selection, and the click listener. Each setter is abstract. Because the selection arrives as
 * LiveData rather than a plain value, the layout can follow its changes instead of a fixed
 * snapshot.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weltevex.yesdzzjcx.data.bean.LocalPhoto;

/** Binding for the item_photo layout: one photo of the picker with its selected marker. */
public abstract class ItemPhotoBinding extends ViewDataBinding {
    @Bindable
    protected LocalPhoto mItem;

    @Bindable
    protected LiveData<String> mSelectedViewModel;

    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    public ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable LocalPhoto item);

    public abstract void setSelectedViewModel(@Nullable LiveData<String> selectedViewModel);

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);
}
