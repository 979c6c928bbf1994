/*
 * Binding type for the fragment_words_edit layout, pairing its Toolbar with two bindable
 * variables, the page and the view model, that the layout's expressions read. Code gets an
 * instance through inflate when it needs a new view tree, or through bind when the views already
 * exist. Both routes end in ViewDataBinding calls keyed by the same layout id, and every overload
 * without an explicit component supplies DataBindingUtil's default one. Writing the variables is
 * left to a concrete subclass through the abstract setters, and the getters hand back the
 * protected fields that subclass fills.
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

import com.hfarl.widget.view.Toolbar;
import com.weltevex.yesdzzjcx.module.first.WordsEditFragment;
import com.weltevex.yesdzzjcx.module.first.WordsEditViewModel;

import res.LayoutIds;

public abstract class FragmentWordsEditBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @Bindable
  protected WordsEditFragment mPage;

  @Bindable
  protected WordsEditViewModel mVm;

  public FragmentWordsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Held final, so the same Toolbar instance is returned for the whole life of the binding.
    this.actionBar = actionBar;
  }

  public abstract void setPage(@Nullable WordsEditFragment page);

  @Nullable
  public WordsEditFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable WordsEditViewModel vm);

  @Nullable
  public WordsEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout id is a
    // FragmentWordsEditBinding subtype; otherwise a ClassCastException is thrown.
    return (FragmentWordsEditBinding)inflateInternal(inflater, LayoutIds.fragment_words_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWordsEditBinding)inflateInternal(inflater, LayoutIds.fragment_words_edit, null, false, component);
  }

  public static FragmentWordsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordsEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordsEditBinding)bind(component, view, LayoutIds.fragment_words_edit);
  }
}
