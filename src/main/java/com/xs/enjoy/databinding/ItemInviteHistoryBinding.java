/*
 * Declares the binding for item_invite_history, exposing only the avatar image view and a nullable
 * InviteHistoryModel item. The inflate overloads build the view tree from that layout, and the
 * bind overloads attach to an existing one. Each overload that lacks a component uses
 * DataBindingUtil's default component. The text views filled from the item stay private to the
 * subclass, so callers reach the row's text only through the item.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.InviteHistoryModel;

/**
 * Row of the invite history list: the avatar is loaded by MyInviteCodeAdapter.
 */
public abstract class ItemInviteHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Set by the subclass's setItem and returned as is by getItem, null included.
   */
  @Bindable
  protected InviteHistoryModel mItem;

  protected ItemInviteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setItem(@Nullable InviteHistoryModel item);

  @Nullable
  public InviteHistoryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteHistoryBinding>inflateInternal(inflater, R.layout.item_invite_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the returned root detached, for the caller to
    // add.
    return ViewDataBinding.<ItemInviteHistoryBinding>inflateInternal(inflater, R.layout.item_invite_history, null, false, component);
  }

  public static ItemInviteHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_invite_history for this lookup and
    // cast to succeed.
    return (ItemInviteHistoryBinding)bind(component, view, R.layout.item_invite_history);
  }
}
