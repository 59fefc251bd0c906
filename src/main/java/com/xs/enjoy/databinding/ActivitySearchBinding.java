/*
 * Exposes the search screen's keyword field and refresh layout, and holds its two bound variables,
 * a SearchAdapter and a SearchViewModel. Each variable has an abstract setter that the concrete
 * binding implements and a getter that returns the stored value. The static inflate and bind
 * methods pass the activity_search layout id to ViewDataBinding and fall back to DataBindingUtil's
 * default component when none is given.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.search.SearchAdapter;
import com.xs.enjoy.ui.search.SearchViewModel;

/**
 * Only etKeyword and smartRefresh are public fields; the cancel text and list stay private to the
 * concrete binding.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A variable of its own, separate from the view model, so the list can be given an adapter the
   * view model does not hold.
   */
  @Bindable
  protected SearchAdapter mAdapter;

  @Bindable
  protected SearchViewModel mViewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.smartRefresh = smartRefresh;
  }

  /**
   * In ActivitySearchBindingImpl, setting this marks bit 0x4 and rebinds the result list.
   */
  public abstract void setAdapter(@Nullable SearchAdapter adapter);

  @Nullable
  public SearchAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * In ActivitySearchBindingImpl, setting this marks bit 0x8, which refreshes the list, the
   * keyword and the finish command.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
