/*
 * Declares the view fields and the item property of the incoming chat image row. It also provides
 * static factories that inflate the item_chat_image_left layout or wrap a view already inflated
 * from it. Each inflate overload reaches inflateInternal with a parent, an attach flag and a
 * binding component. The overloads without a component use DataBindingUtil's default. A concrete
 * subclass implements setItem and passes the views into the constructor.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.chat.EMMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;

/**
 * Binding for the item_chat_image_left layout. It exposes the avatar, the image with its
 * LinearLayoutCompat box and the time views, plus a bindable EMMessage that may be null.
 */
public abstract class ItemChatImageLeftBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivChatImage;

  @NonNull
  public final LinearLayoutCompat ivChatImageRl;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected EMMessage mItem;

  /**
   * The subclass must pass the avatar, image, image box and time in this order. The two
   * RoundedImageView parameters share a type, so swapping them compiles but wires the wrong views.
   */
  protected ItemChatImageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RoundedImageView ivChatImage,
      LinearLayoutCompat ivChatImageRl, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivChatImage = ivChatImage;
    this.ivChatImageRl = ivChatImageRl;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable EMMessage item);

  @Nullable
  public EMMessage getItem() {
    // Returns the message last passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageLeftBinding>inflateInternal(inflater, R.layout.item_chat_image_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout attributes on the layout's root, so the
    // caller must attach the view.
    return ViewDataBinding.<ItemChatImageLeftBinding>inflateInternal(inflater, R.layout.item_chat_image_left, null, false, component);
  }

  public static ItemChatImageLeftBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_image_left layout, or the cast fails.
    return (ItemChatImageLeftBinding)bind(component, view, R.layout.item_chat_image_left);
  }
}
