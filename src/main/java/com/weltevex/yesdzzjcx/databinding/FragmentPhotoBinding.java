/*
 * Abstract binding for the fragment_photo layout that exposes its ViewPager2 and holds two
 * bindable variables, vm and onClick. The setters are abstract, so the implementation can record
 * which variable changed. inflate and bind both go through the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.weltevex.yesdzzjcx.R;
import com.weltevex.yesdzzjcx.module.camara.PhotoPreviewViewModel;

/** Binding for the fragment_photo layout: the photo pager, its vm and the click listener of its buttons. */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
  /**
   * The pager that shows the photos, taken from the layout's bindings.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected PhotoPreviewViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the implementation watches;
   * FragmentPhotoBindingImpl passes 2.
   */
  public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable PhotoPreviewViewModel vm);

  @Nullable
  public PhotoPreviewViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentPhotoBinding)inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated; it must come from the fragment_photo layout.
   */
  public static FragmentPhotoBinding bind(@NonNull View view) {
    return (FragmentPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo);
  }
}
