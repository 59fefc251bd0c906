/*
 * Gives typed access to the smart refresh layout and view pager of activity_tent_details and holds
 * a bindable TentDetailsViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete subclass; setViewModel is abstract so that subclass
 * decides what a new view model does to the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.tentdetails.TentDetailsViewModel;

public abstract class ActivityTentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TentDetailsViewModel mViewModel;

  /**
   * Both view references are fixed at construction and stay final for the binding's life.
   */
  protected ActivityTentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefresh, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must accept null as well as a view model.
   */
  public abstract void setViewModel(@Nullable TentDetailsViewModel viewModel);

  @Nullable
  public TentDetailsViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before then.
    return mViewModel;
  }

  @NonNull
  public static ActivityTentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTentDetailsBinding>inflateInternal(inflater, R.layout.activity_tent_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityTentDetailsBinding>inflateInternal(inflater, R.layout.activity_tent_details, null, false, component);
  }

  public static ActivityTentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for activity_tent_details.
    return (ActivityTentDetailsBinding)bind(component, view, R.layout.activity_tent_details);
  }
}
