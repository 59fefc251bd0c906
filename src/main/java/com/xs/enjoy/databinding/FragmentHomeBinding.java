/*
 * Base binding for the fragment_home layout. It exposes five views from that layout as public
 * final fields and holds the view-model variable, while a subclass decides how setting that
 * variable updates the views. Every static inflate and bind method ends in the library's
 * inflateInternal or bind call with the fixed layout id, so each one returns a binding for
 * fragment_home. The shorter overloads only fill in the default component, or a null parent with
 * no attaching.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.main.home.HomeFragmentViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSign;

  @NonNull
  public final TextView tvBottle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvtent;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * The subclass passes in the views it looked up in the inflated layout. Each one is stored once
   * here and never reassigned.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSign,
      TextView tvBottle,
      TextView tvCity,
      TextView tvtent,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSign = llSign;
    this.tvBottle = tvBottle;
    this.tvCity = tvCity;
    this.tvtent = tvtent;
    this.viewPager = viewPager;
  }

  /**
   * Storing the value and requesting a rebind are left to the subclass. The getter below only
   * returns the last value stored, which may be null.
   */
  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here fixes which layout the view is expected to come from.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
