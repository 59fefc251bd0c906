/*
 * Declares the typed handle for the fragment_tent layout: a RecyclerView and a SmartRefreshLayout,
 * plus TentFragmentAdapter and TentFragmentViewModel variables. The setters are abstract, so a
 * subclass decides how a new value triggers rebinding. Each static inflate and bind overload
 * routes through ViewDataBinding with R.layout.fragment_tent and uses DataBindingUtil's default
 * component when none is given.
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
import com.xs.enjoy.ui.main.home.tent.TentFragmentAdapter;
import com.xs.enjoy.ui.main.home.tent.TentFragmentViewModel;

public abstract class FragmentTentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Protected so subclass setters can assign them; the getters return them unchanged.
   */
  @Bindable
  protected TentFragmentAdapter mAdapter;

  @Bindable
  protected TentFragmentViewModel mViewModel;

  /**
   * Both views arrive already cast by the subclass; _localFieldCount sizes the base class's
   * observable listener slots.
   */
  protected FragmentTentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setAdapter(@Nullable TentFragmentAdapter adapter);

  @Nullable
  public TentFragmentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TentFragmentViewModel viewModel);

  @Nullable
  public TentFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tent, passing root and attachToRoot straight to the inflater.
    return ViewDataBinding.<FragmentTentBinding>inflateInternal(inflater, R.layout.fragment_tent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentTentBinding>inflateInternal(inflater, R.layout.fragment_tent, null, false, component);
  }

  public static FragmentTentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_tent layout.
    return (FragmentTentBinding)bind(component, view, R.layout.fragment_tent);
  }
}
