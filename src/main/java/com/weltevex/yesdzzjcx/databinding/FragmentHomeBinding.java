/*
 * Declares the binding type for the fragment_home layout. It holds the RecyclerView and ViewPager2
 * found in that layout and three bindable variables: an item click handler, the page and a
 * HomeListState view model. The setters are abstract, so a concrete subclass decides how each
 * assignment leads to a rebind. The getters only return the protected fields that the subclass
 * writes. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the fragment_home layout id, and uses DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valvovik.base.base.ItemClickHandler;
import com.weltevex.yesdzzjcx.module.home.HomeFragment;
import com.weltevex.yesdzzjcx.module.home.HomeListState;

import res.LayoutIds;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected rather than private so the concrete subclass can assign it in its setter and read it
   * during rebinding. The getter returns whatever was last set, which is null until then.
   */
  @Bindable
  protected ItemClickHandler mOnItemClick;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeListState mViewModel;

  /**
   * Receives views already located in the inflated layout. _localFieldCount tells the base class
   * how many observable slots the subclass will track.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  /**
   * FragmentHomeBindingImpl stores the value and flags the list for rebinding.
   */
  public abstract void setOnItemClick(@Nullable ItemClickHandler onItemClick);

  @Nullable
  public ItemClickHandler getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeListState viewModel);

  @Nullable
  public HomeListState getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with DataBindingUtil's default component, so no custom binding
   * component is involved.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutIds.fragment_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutIds.fragment_home, parent, attachToParent, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the two-argument form expects that view to
   * come from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, LayoutIds.fragment_home);
  }
}
