/*
 * Declares the typed binding for the drift bottle layout. It exposes the RecyclerView and
 * SmartRefreshLayout found in the inflated view and holds the adapter and view model variables,
 * leaving their setters to a subclass. The static inflate and bind methods all resolve to
 * R.layout.fragment_drift_bottle, either inflating it or attaching to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.main.home.driftbottle.DriftBottleAdapter;
import com.xs.enjoy.ui.main.home.driftbottle.DriftBottleFragmentViewModel;

public abstract class FragmentDriftBottleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Both bindable fields are read by the subclass's executeBindings; a write that bypasses the
   * setters sets no dirty bit and triggers no rebind.
   */
  @Bindable
  protected DriftBottleAdapter mAdapter;

  @Bindable
  protected DriftBottleFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the two views
   * arrive already cast from the mapped bindings array.
   */
  protected FragmentDriftBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setAdapter(@Nullable DriftBottleAdapter adapter);

  @Nullable
  public DriftBottleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable DriftBottleFragmentViewModel viewModel);

  @Nullable
  public DriftBottleFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDriftBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriftBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriftBottleBinding>inflateInternal(inflater, R.layout.fragment_drift_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriftBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriftBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentDriftBottleBinding>inflateInternal(inflater, R.layout.fragment_drift_bottle, null, false, component);
  }

  public static FragmentDriftBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriftBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from the given existing view rather than inflating a new one, checked
    // against the fragment_drift_bottle layout id.
    return (FragmentDriftBottleBinding)bind(component, view, R.layout.fragment_drift_bottle);
  }
}
