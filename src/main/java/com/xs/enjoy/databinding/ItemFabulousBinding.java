/*
 * Declares the binding for the item_fabulous row layout. It holds the avatar, the online, sex and
 * VIP icons, the avatar container, the nickname view and a MemberModel item. Static factories
 * create it in two ways: the inflate overloads build a new view tree from R.layout.item_fabulous,
 * and bind wraps a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component. setItem is abstract; ItemFabulousBindingImpl
 * implements it and turns the item into view updates.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.MemberModel;

public abstract class ItemFabulousBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout llAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * The item is marked bindable so property-change notifications can refer to it. It stays null
   * until setItem is called.
   */
  @Bindable
  protected MemberModel mItem;

  protected ItemFabulousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivOnlineStatus, ImageView ivSex, ImageView ivVip,
      RelativeLayout llAvatar, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.llAvatar = llAvatar;
    this.tvNickname = tvNickname;
  }

  /**
   * ItemFabulousBindingImpl stores the item and schedules a rebind instead of writing to the views
   * at once.
   */
  public abstract void setItem(@Nullable MemberModel Item);

  @Nullable
  public MemberModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params, and the view is attached to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFabulousBinding>inflateInternal(inflater, R.layout.item_fabulous, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFabulousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent gives the root view no container layout params and attaches it
    // nowhere.
    return ViewDataBinding.<ItemFabulousBinding>inflateInternal(inflater, R.layout.item_fabulous, null, false, component);
  }

  public static ItemFabulousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFabulousBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view.
    return (ItemFabulousBinding)bind(component, view, R.layout.item_fabulous);
  }
}
