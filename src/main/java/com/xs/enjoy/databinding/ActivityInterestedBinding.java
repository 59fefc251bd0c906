/*
 * Declares the binding for the interested screen's layout. It exposes the RecyclerView,
 * SmartRefreshLayout and Toolbar as final fields and holds an adapter and a view model as bindable
 * properties. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_interested, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the setters that store the properties
 * and schedule rebinding.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.interested.InterestedViewModel;
import com.xs.enjoy.ui.main.home.tent.TentFragmentAdapter;

public abstract class ActivityInterestedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setters, so the getters below return null until a setter has run.
   */
  @Bindable
  protected TentFragmentAdapter mAdapter;

  @Bindable
  protected InterestedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the three views
   * arrive already resolved from the layout.
   */
  protected ActivityInterestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable TentFragmentAdapter adapter);

  @Nullable
  public TentFragmentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable InterestedViewModel viewModel);

  @Nullable
  public InterestedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout params, and attachToParent decides whether the inflated
    // root is also added to parent.
    return ViewDataBinding.<ActivityInterestedBinding>inflateInternal(inflater, R.layout.activity_interested, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return ViewDataBinding.<ActivityInterestedBinding>inflateInternal(inflater, R.layout.activity_interested, null, false, component);
  }

  @NonNull
  public static ActivityInterestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast only holds when the view comes from
    // activity_interested.
    return (ActivityInterestedBinding)bind(component, view, R.layout.activity_interested);
  }
}
