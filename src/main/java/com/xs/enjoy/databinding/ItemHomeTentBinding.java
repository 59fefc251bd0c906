/*
 * Declares the binding for item_home_tent, exposing a nickname TextView, a title TextView and a
 * nullable CommunityModel item. The inflate overloads build the view from that layout, with or
 * without a parent. The bind overloads wrap a view already inflated from it. The overloads that
 * take no component pass DataBindingUtil's default component on. The subclass implements setItem,
 * and getItem returns the field as last stored.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;
import com.xs.enjoy.model.CommunityModel;

public abstract class ItemHomeTentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CommunityModel mItem;

  /**
   * The parameter order is nickname then title; the subclass passes its slot 2 and slot 1 views in
   * that order.
   */
  protected ItemHomeTentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNickname,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CommunityModel item);

  @Nullable
  public CommunityModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeTentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTentBinding>inflateInternal(inflater, R.layout.item_home_tent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTentBinding>inflateInternal(inflater, R.layout.item_home_tent, null, false, component);
  }

  public static ItemHomeTentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTentBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only when the view is the root of a view inflated from item_home_tent.
    return (ItemHomeTentBinding)bind(component, view, R.layout.item_home_tent);
  }
}
