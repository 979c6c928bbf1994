/*
 * Abstract binding for the fragment_photo_detail layout that exposes its single RotatableImageView
 * and declares no variables. inflate and bind reach the implementation through the default binding
 * component.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltevex.yesdzzjcx.R;
import com.weltevex.yesdzzjcx.module.camara.RotatableImageView;

/** Binding for the fragment_photo_detail layout: one photo that can be turned. */
public abstract class FragmentPhotoDetailBinding extends ViewDataBinding {
  /**
   * The photo view, taken from slot 1 of the layout's bindings.
   */
  @NonNull
  public final RotatableImageView rotatableImageView;

  /**
   * The implementation passes 0 for _localFieldCount because it watches no fields.
   */
  public FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RotatableImageView rotatableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotatableImageView = rotatableImageView;
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentPhotoDetailBinding)inflateInternal(inflater, R.layout.fragment_photo_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from fragment_photo_detail.
   */
  public static FragmentPhotoDetailBinding bind(@NonNull View view) {
    return (FragmentPhotoDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_detail);
  }
}
