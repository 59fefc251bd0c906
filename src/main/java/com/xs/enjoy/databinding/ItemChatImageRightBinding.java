/*
 * Gives typed access to the views of the right-side chat image row layout and to its one bound
 * variable, an EMMessage held in mItem. Callers get an instance through inflate, which builds the
 * view tree from R.layout.item_chat_image_right, or through bind, which wraps a view already
 * inflated from that layout. Both paths go through ViewDataBinding and return the concrete
 * subclass that implements setItem.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemChatImageRightBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivChatImage;

  @NonNull
  public final LinearLayoutCompat ivChatImageRl;

  @NonNull
  public final ImageView ivChatSendFail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  @Bindable
  protected EMMessage mItem;

  /**
   * The six view references are assigned once here and are final, so they stay tied to the same
   * inflated tree for the binding's life; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemChatImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RoundedImageView ivChatImage,
      LinearLayoutCompat ivChatImageRl, ImageView ivChatSendFail, TextView tvTime,
      TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivChatImage = ivChatImage;
    this.ivChatImageRl = ivChatImageRl;
    this.ivChatSendFail = ivChatSendFail;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  /**
   * Implemented by the subclass, which decides whether setting the message schedules a rebind.
   */
  public abstract void setItem(@Nullable EMMessage item);

  @Nullable
  public EMMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false the row is not added
    // to root, which only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageRightBinding>inflateInternal(inflater, R.layout.item_chat_image_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the row's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemChatImageRightBinding>inflateInternal(inflater, R.layout.item_chat_image_right, null, false, component);
  }

  public static ItemChatImageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatImageRightBinding)bind(component, view, R.layout.item_chat_image_right);
  }
}
