/*
 * Holds the typed Toolbar reference of the activity_crown layout and three bindable variables: a
 * MemberBean, a CrownAdapter and a CrownViewModel. The inflate and bind factories create an
 * instance for that layout. A subclass implements the setters that store each variable and
 * schedule a rebind; the getters return the last stored value, or null before any set.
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
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.ui.crown.CrownAdapter;
import com.xs.enjoy.ui.crown.CrownViewModel;

/**
 * Abstract so that a subclass supplies the three setters and the binding logic for the layout.
 */
public abstract class ActivityCrownBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MemberBean mMember;

  @Bindable
  protected CrownAdapter mAdapter;

  @Bindable
  protected CrownViewModel mViewModel;

  /**
   * Only the Toolbar has a view field here; _localFieldCount is passed unchanged to the base
   * class.
   */
  protected ActivityCrownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mMember; assigning the protected field directly would skip
   * the rebind.
   */
  public abstract void setMember(@Nullable MemberBean member);

  @Nullable
  public MemberBean getMember() {
    return mMember;
  }

  public abstract void setAdapter(@Nullable CrownAdapter adapter);

  @Nullable
  public CrownAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CrownViewModel viewModel);

  @Nullable
  public CrownViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, with no parent view and no attaching.
   */
  @NonNull
  public static ActivityCrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrownBinding>inflateInternal(inflater, R.layout.activity_crown, null, false, component);
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrownBinding>inflateInternal(inflater, R.layout.activity_crown, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_crown instead of inflating a new one.
   */
  @NonNull
  public static ActivityCrownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCrownBinding)bind(component, view, R.layout.activity_crown);
  }
}
