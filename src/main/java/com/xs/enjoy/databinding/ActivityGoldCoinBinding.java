/*
 * Declares the binding type for the gold-coin layout. It holds the toolbar and three bindable
 * variables: a MemberBean, a GoldCoinAdapter and a GoldCoinViewModel. Static inflate and bind
 * methods build or attach a binding for that layout and return the concrete subclass the library
 * maps to it. Each variable is written through an abstract setter, so the subclass can record the
 * change and schedule a rebind. The getters only return the stored value, which is null until set.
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
import com.xs.enjoy.ui.goldcoin.GoldCoinAdapter;
import com.xs.enjoy.ui.goldcoin.GoldCoinViewModel;

public abstract class ActivityGoldCoinBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * The member is its own variable rather than being read from the view model, so it can be set or
   * replaced on its own.
   */
  @Bindable
  protected MemberBean mMember;

  @Bindable
  protected GoldCoinAdapter mAdapter;

  @Bindable
  protected GoldCoinViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * registers. The toolbar is stored once as final.
   */
  protected ActivityGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter's body lives in the subclass, which stores the value and marks it dirty.
   */
  public abstract void setMember(@Nullable MemberBean member);

  @Nullable
  public MemberBean getMember() {
    return mMember;
  }

  public abstract void setAdapter(@Nullable GoldCoinAdapter adapter);

  @Nullable
  public GoldCoinAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable GoldCoinViewModel viewModel);

  @Nullable
  public GoldCoinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldCoinBinding>inflateInternal(inflater, R.layout.activity_gold_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, with no parent view given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached and
    // without parent layout params.
    return ViewDataBinding.<ActivityGoldCoinBinding>inflateInternal(inflater, R.layout.activity_gold_coin, null, false, component);
  }

  public static ActivityGoldCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding class mapped to the gold-coin layout id.
    return (ActivityGoldCoinBinding)bind(component, view, R.layout.activity_gold_coin);
  }
}
