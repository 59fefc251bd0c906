/*
 * Base binding for the item_search layout. It holds final references to an avatar, three icons and
 * a nickname TextView, plus a bindable MemberBean. Its static inflate and bind methods let a
 * caller either inflate the layout or wrap a view already inflated from it. The overloads without
 * a component pass the default component to the deprecated ones, which call the ViewDataBinding
 * helpers with R.layout.item_search. How setItem reaches the views is left to the subclass.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  /**
   * This is null until setItem runs. getItem returns whatever was last set, null included.
   */
  @Bindable
  protected MemberBean mItem;

  /**
   * The parameter order is alphabetical by field name. The subclass's casts of the mapped array
   * must follow that order.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivOnlineStatus, ImageView ivSex, ImageView ivVip, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
  }

  public abstract void setItem(@Nullable MemberBean item);

  @Nullable
  public MemberBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params. With attachToRoot true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied during inflation.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search. The generic result is cast to this type.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
