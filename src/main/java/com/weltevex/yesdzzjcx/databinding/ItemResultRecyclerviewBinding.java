/*
 * Declares the binding contract for a section row with a divider view and a RecyclerView, bound to
 * one Pair whose first value is an Integer and whose second is a list of ResultDetail. Every
 * inflate and bind factory resolves to the item_result_recyclerview layout and returns the
 * concrete subclass built for it. Factories without a component argument use DataBindingUtil's
 * default component.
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

import com.weltevex.yesdzzjcx.data.bean.ResultDetail;

import res.LayoutIds;

import java.util.List;

import kotlin.Pair;

public abstract class ItemResultRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @Bindable
  protected Pair<Integer, List<ResultDetail>> mItem;

  public ItemResultRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView recyclerViewResult) {
    // The two child views are kept in public final fields, which the subclass tags and binds.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerViewResult = recyclerViewResult;
  }

  public abstract void setItem(@Nullable Pair<Integer, List<ResultDetail>> item);

  @Nullable
  public Pair<Integer, List<ResultDetail>> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResultRecyclerviewBinding>inflateInternal(inflater, LayoutIds.item_result_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<ItemResultRecyclerviewBinding>inflateInternal(inflater, LayoutIds.item_result_recyclerview, null, false, component);
  }

  public static ItemResultRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResultRecyclerviewBinding)bind(component, view, LayoutIds.item_result_recyclerview);
  }
}
