/*
 * Declares the view fields and the item property of the outgoing chat gift row, plus static ways
 * to obtain a binding for it. Every inflate overload ends in inflateInternal with the
 * item_chat_gift_right layout; they differ only in the parent, the attach flag and the binding
 * component. The bind overloads wrap a view that was already inflated from that layout. A concrete
 * subclass supplies setItem and fills the fields through this constructor.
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

import com.hyphenate.chat.EMMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;

/**
 * Binding for the item_chat_gift_right layout. It exposes the avatar, send-fail icon, gift box
 * with its image and description, time and read-label views, plus a bindable EMMessage that may be
 * null.
 */
public abstract class ItemChatGiftRightBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivChatSendFail;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  @Bindable
  protected EMMessage mItem;

  /**
   * Views arrive in this order: avatar, fail icon, gift image, gift box, description, time, unread
   * label. The three ImageView and TextView pairs share types, so a subclass that swaps them still
   * compiles but wires fields to the wrong views.
   */
  protected ItemChatGiftRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivChatSendFail, ImageView ivGift, RelativeLayout rlGift,
      TextView tvGiftDesc, TextView tvTime, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivChatSendFail = ivChatSendFail;
    this.ivGift = ivGift;
    this.rlGift = rlGift;
    this.tvGiftDesc = tvGiftDesc;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  public abstract void setItem(@Nullable EMMessage item);

  @Nullable
  public EMMessage getItem() {
    // Returns the message last passed to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static ItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the parent. Otherwise the parent only
    // supplies layout parameters for the root.
    return ViewDataBinding.<ItemChatGiftRightBinding>inflateInternal(inflater, R.layout.item_chat_gift_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the layout attributes on the layout's root.
    // The caller must attach the view and supply its layout parameters.
    return ViewDataBinding.<ItemChatGiftRightBinding>inflateInternal(inflater, R.layout.item_chat_gift_right, null, false, component);
  }

  public static ItemChatGiftRightBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGiftRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_gift_right layout, or the cast fails.
    return (ItemChatGiftRightBinding)bind(component, view, R.layout.item_chat_gift_right);
  }
}
