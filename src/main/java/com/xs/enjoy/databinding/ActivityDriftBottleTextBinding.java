/*
 * Declares the binding type for the drift-bottle text layout. It holds the layout's toolbar and
 * the current DriftBottleTextViewModel. Its static inflate and bind methods create or attach a
 * binding for that one layout and return the concrete subclass the library maps to it. Callers
 * then pass a model to setViewModel, and the subclass's version of it drives the view updates.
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

import com.xs.enjoy.R;
import com.xs.enjoy.ui.driftbottle.text.DriftBottleTextViewModel;

public abstract class ActivityDriftBottleTextBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setViewModel, so the subclass can record the change and schedule a
   * rebind. getViewModel just returns the stored reference, which is null until set.
   */
  @Bindable
  protected DriftBottleTextViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass will
   * register. The toolbar reference is fixed for the binding's lifetime.
   */
  protected ActivityDriftBottleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DriftBottleTextViewModel viewModel);

  @Nullable
  public DriftBottleTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDriftBottleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so adapters registered on it take part in
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriftBottleTextBinding>inflateInternal(inflater, R.layout.activity_drift_bottle_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriftBottleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityDriftBottleTextBinding>inflateInternal(inflater, R.layout.activity_drift_bottle_text, null, false, component);
  }

  public static ActivityDriftBottleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriftBottleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding mapped to this layout id for a view already inflated from that layout.
    return (ActivityDriftBottleTextBinding)bind(component, view, R.layout.activity_drift_bottle_text);
  }
}
