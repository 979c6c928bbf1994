/*
 * Declares the binding contract for the camera screen: ten views reachable by field, plus three
 * bindable variables (a CameraViewModel, a click listener and an item-click handler). A subclass
 * supplies the abstract setters; it stores into the protected fields and schedules a rebind. The
 * getters only read those fields back. Static factories inflate the fragment_camara layout or
 * attach to an existing view, using the default binding component when none is passed.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.ItemClickHandler;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.weltevex.yesdzzjcx.module.camara.CameraViewModel;

import i6.LayoutIds;

public abstract class FragmentCamaraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView camaraBack;

  @NonNull
  public final ImageView camaraLight;

  @NonNull
  public final ImageView camaraLine;

  @NonNull
  public final ImageView camaraOk;

  @NonNull
  public final ImageView camaraPhoto;

  @NonNull
  public final QMUIRelativeLayout camaraShoot;

  @NonNull
  public final ImageView camaraTurn;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final LinearLayout top;

  /**
   * These three fields stay null until their setters run. The getters return whatever the subclass
   * last stored.
   */
  @Bindable
  protected CameraViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected ItemClickHandler mOnItemClick;

  /**
   * The subclass passes the views already cast. The superclass only records the local field count,
   * which sets how many observable fields this binding can watch.
   */
  public FragmentCamaraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView camaraBack, ImageView camaraLight, ImageView camaraLine,
      ImageView camaraOk, ImageView camaraPhoto, QMUIRelativeLayout camaraShoot,
      ImageView camaraTurn, TextureView surfaceView, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.camaraBack = camaraBack;
    this.camaraLight = camaraLight;
    this.camaraLine = camaraLine;
    this.camaraOk = camaraOk;
    this.camaraPhoto = camaraPhoto;
    this.camaraShoot = camaraShoot;
    this.camaraTurn = camaraTurn;
    this.surfaceView = surfaceView;
    this.top = top;
  }

  public abstract void setVm(@Nullable CameraViewModel vm);

  @Nullable
  public CameraViewModel getVm() {
    return mVm;
  }

  /**
   * The implementing class hands this single listener to seven views, so the listener has to tell
   * them apart by the view it receives.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnItemClick(@Nullable ItemClickHandler onItemClick);

  @Nullable
  public ItemClickHandler getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that adds the default component and leaves the inflating to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_camara, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_camara, null, false, component);
  }

  public static FragmentCamaraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCamaraBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the binding for an existing fragment_camara view, using the given component.
    return (FragmentCamaraBinding)bind(component, view, LayoutIds.fragment_camara);
  }
}
