/*
 * Declares the typed binding for the drift-bottle menu layout. Its only exposed state is the
 * DriftBottleViewModel; no views are published as fields. The inflate and bind helpers go through
 * ViewDataBinding with R.layout.activity_drift_bottle, and the overloads without a component use
 * DataBindingUtil's default component. A subclass implements setViewModel.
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

import com.xs.enjoy.R;
import com.xs.enjoy.ui.driftbottle.DriftBottleViewModel;

public abstract class ActivityDriftBottleBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field and getViewModel returns it, null until set.
   */
  @Bindable
  protected DriftBottleViewModel mViewModel;

  /**
   * The subclass passes its observable slot count straight to ViewDataBinding.
   */
  protected ActivityDriftBottleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DriftBottleViewModel viewModel);

  @Nullable
  public DriftBottleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDriftBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityDriftBottleBinding>inflateInternal(inflater, R.layout.activity_drift_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriftBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is never attached to a container.
    return ViewDataBinding.<ActivityDriftBottleBinding>inflateInternal(inflater, R.layout.activity_drift_bottle, null, false, component);
  }

  @NonNull
  public static ActivityDriftBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_drift_bottle.
    return (ActivityDriftBottleBinding)bind(component, view, R.layout.activity_drift_bottle);
  }
}
