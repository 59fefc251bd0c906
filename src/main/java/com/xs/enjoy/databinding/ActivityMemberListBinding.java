/*
 * Declares the binding for the activity_member_list layout. It exposes the SmartRefreshLayout, the
 * toolbar and the no-data TextView as fields. It holds two variables, a MemberListAdapter and a
 * MemberListViewModel, whose setters are left abstract for a subclass. Every inflate and bind
 * overload resolves to inflateInternal or bind with R.layout.activity_member_list, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.memberlist.MemberListAdapter;
import com.xs.enjoy.ui.memberlist.MemberListViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityMemberListBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected MemberListAdapter mAdapter;

  /**
   * Same arrangement as mAdapter; the layout's expressions read this view model once a subclass
   * binds it.
   */
  @Bindable
  protected MemberListViewModel mViewModel;

  protected ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefresh, Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * A subclass supplies the body, storing the adapter and arranging the view update.
   */
  public abstract void setAdapter(@Nullable MemberListAdapter adapter);

  @Nullable
  public MemberListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MemberListViewModel viewModel);

  @Nullable
  public MemberListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, null, false, component);
  }

  public static ActivityMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view hierarchy already inflated from activity_member_list.
    return (ActivityMemberListBinding)bind(component, view, R.layout.activity_member_list);
  }
}
