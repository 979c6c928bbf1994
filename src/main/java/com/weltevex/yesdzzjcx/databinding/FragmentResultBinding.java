/*
 * Abstract binding for the fragment_result layout. It exposes a Toolbar and a RecyclerView and
 * holds two bindable variables, the ResultFragment page and the RecognizeResultViewModel. The
 * setters are abstract, so a subclass decides how each change is applied. inflate and bind use the
 * default binding component.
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

import com.hfarl.widget.view.Toolbar;
import com.weltevex.yesdzzjcx.R;
import com.weltevex.yesdzzjcx.module.first.RecognizeResultViewModel;
import com.weltevex.yesdzzjcx.module.first.ResultFragment;

/** Binding for the fragment_result layout: the toolbar, the result list, the page and its vm. */
public abstract class FragmentResultBinding extends ViewDataBinding {
  /**
   * Toolbar view taken from the layout's bindings.
   */
  @NonNull
  public final Toolbar actionBar;

  /**
   * The result list, taken from the layout's bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected RecognizeResultViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the implementation watches.
   */
  public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract: the subclass decides how a new page is stored and applied.
   */
  public abstract void setPage(@Nullable ResultFragment page);

  @Nullable
  public ResultFragment getPage() {
    return mPage;
  }

  /**
   * Abstract for the same reason as setPage.
   */
  public abstract void setVm(@Nullable RecognizeResultViewModel vm);

  @Nullable
  public RecognizeResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentResultBinding)inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from fragment_result.
   */
  public static FragmentResultBinding bind(@NonNull View view) {
    return (FragmentResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result);
  }
}
