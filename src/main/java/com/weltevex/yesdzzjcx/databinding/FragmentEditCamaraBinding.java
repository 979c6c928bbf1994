/*
 * Declares the binding contract for the fragment_edit_camara layout: fourteen views reachable by
 * field, plus three bindable variables (an EditSpecViewModel, a click listener and an item-click
 * handler). The abstract setters are left to a subclass that stores into the protected fields, and
 * the getters only read those fields back. The static factories inflate that layout or attach to
 * an existing view. When no component is given, they use the library's default component.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.ItemClickHandler;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.weltevex.yesdzzjcx.module.spec.EditSpecViewModel;

import i6.LayoutIds;

public abstract class FragmentEditCamaraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout allMain;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView editBack;

  @NonNull
  public final ImageView editPhoto;

  @NonNull
  public final QMUIRelativeLayout editShoot;

  @NonNull
  public final ImageView editSpin;

  @NonNull
  public final ImageView editTime;

  @NonNull
  public final ImageView editTurn;

  @NonNull
  public final QMUILinearLayout sizeSelect;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView time0;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final LinearLayout top;

  /**
   * These three fields stay null until the matching setter runs. A subclass writes them, and the
   * getters below return them unchanged.
   */
  @Bindable
  protected EditSpecViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected ItemClickHandler mOnItemClick;

  /**
   * The caller passes every view already resolved and cast, in this parameter order. Swapping two
   * views of the same type, such as time0 and time1, would still compile but bind the wrong view.
   */
  public FragmentEditCamaraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allMain, LinearLayout bottom, ImageView editBack, ImageView editPhoto,
      QMUIRelativeLayout editShoot, ImageView editSpin, ImageView editTime, ImageView editTurn,
      QMUILinearLayout sizeSelect, TextureView surfaceView, TextView time0, TextView time1,
      TextView time2, LinearLayout top) {
    // The local field count fixes how many observable fields this binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.allMain = allMain;
    this.bottom = bottom;
    this.editBack = editBack;
    this.editPhoto = editPhoto;
    this.editShoot = editShoot;
    this.editSpin = editSpin;
    this.editTime = editTime;
    this.editTurn = editTurn;
    this.sizeSelect = sizeSelect;
    this.surfaceView = surfaceView;
    this.time0 = time0;
    this.time1 = time1;
    this.time2 = time2;
    this.top = top;
  }

  /**
   * Abstract, so each implementing class decides which view model fields to observe and which
   * dirty bits to raise.
   */
  public abstract void setVm(@Nullable EditSpecViewModel vm);

  @Nullable
  public EditSpecViewModel getVm() {
    return mVm;
  }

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
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component from DataBindingUtil and defers the
    // inflating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_edit_camara, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a container.
    return ViewDataBinding.<FragmentEditCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_edit_camara, null, false, component);
  }

  public static FragmentEditCamaraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCamaraBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated fragment_edit_camara view, using the given
    // component.
    return (FragmentEditCamaraBinding)bind(component, view, LayoutIds.fragment_edit_camara);
  }
}
