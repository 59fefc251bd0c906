/*
 * Abstract data-binding base for the fragment_city_drift_bottle layout. It exposes the recycler
 * view and the refresh layout as fields, and holds two bindable variables: a drift-bottle adapter
 * and a city view model. The static factories either inflate the layout or attach to an existing
 * view. When no component is given, they use DataBindingUtil's default. Setting each variable is
 * left abstract. The getters return whatever was last stored, which is null until a setter has
 * run.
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
import com.xs.enjoy.ui.main.home.city.CityDriftBottleFragmentViewModel;
import com.xs.enjoy.ui.main.home.driftbottle.DriftBottleAdapter;

public abstract class FragmentCityDriftBottleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected DriftBottleAdapter mAdapter;

  @Bindable
  protected CityDriftBottleFragmentViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy and are stored once in final
   * fields, so they cannot be swapped later.
   */
  protected FragmentCityDriftBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Implementations are expected to store the adapter in mAdapter; getAdapter only reads that
   * field.
   */
  public abstract void setAdapter(@Nullable DriftBottleAdapter adapter);

  @Nullable
  public DriftBottleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CityDriftBottleFragmentViewModel viewModel);

  @Nullable
  public CityDriftBottleFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCityDriftBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched at each call and forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityDriftBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives a typed result, so no cast is needed here, unlike the bind
    // path.
    return ViewDataBinding.<FragmentCityDriftBottleBinding>inflateInternal(inflater, R.layout.fragment_city_drift_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityDriftBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityDriftBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentCityDriftBottleBinding>inflateInternal(inflater, R.layout.fragment_city_drift_bottle, null, false, component);
  }

  public static FragmentCityDriftBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityDriftBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_city_drift_bottle layout.
    return (FragmentCityDriftBottleBinding)bind(component, view, R.layout.fragment_city_drift_bottle);
  }
}
