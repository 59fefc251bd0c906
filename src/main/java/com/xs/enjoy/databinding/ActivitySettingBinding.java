/*
 * Gives typed access to the activity_setting layout's switch and toolbar and to a bindable
 * SettingViewModel. Callers get an instance through inflate or bind. The two-argument and
 * one-argument forms pass DataBindingUtil's default component on to the deprecated forms that take
 * a component, and those call ViewDataBinding with the layout id. The view fields are fixed at
 * construction, while the view model can be swapped later through the subclass's setViewModel.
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

import com.github.iielse.switchbutton.SwitchView;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.setting.SettingViewModel;

/**
 * Holds the toolbar and the comment switch of activity_setting and the view model; the rows are
 * bound by the subclass.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView switchVisible;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel. Only the subclass's setViewModel writes it, so it stays null until that
   * is called.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two views
   * arrive already resolved from the layout.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView switchVisible,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchVisible = switchVisible;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only shapes
    // the layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an inflated activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
