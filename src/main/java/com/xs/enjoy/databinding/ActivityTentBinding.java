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

import com.xs.enjoy.R;
import com.xs.enjoy.ui.driftbottle.tent.PictureAdapter;
import com.xs.enjoy.ui.driftbottle.tent.TentViewModel;

/**
 * Typed handle for activity_tent. It holds the toolbar and two bindable variables, the picture
 * adapter and the tent view model; the concrete subclass implements the setters and schedules
 * rebinds.
 */
public abstract class ActivityTentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PictureAdapter mAdapter;

  @Bindable
  protected TentViewModel mViewModel;

  protected ActivityTentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Takes effect on the next rebind, which hands the adapter to the RecyclerView together with the
   * view model's list and item binding.
   */
  public abstract void setAdapter(@Nullable PictureAdapter adapter);

  @Nullable
  public PictureAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TentViewModel viewModel);

  @Nullable
  public TentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tent. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityTentBinding>inflateInternal(inflater, R.layout.activity_tent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityTentBinding>inflateInternal(inflater, R.layout.activity_tent, null, false, component);
  }

  public static ActivityTentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tent layout, because the result is
    // cast to this type.
    return (ActivityTentBinding)bind(component, view, R.layout.activity_tent);
  }
}
