/*
 * Holds typed, non-null references to the views of the chatroom list row and the EMConversation
 * shown in it. It also offers static factories that either inflate that row or wrap a row that was
 * already inflated. Each overload without a component argument forwards to its component-taking
 * twin, passing the default component from DataBindingUtil. The subclass does the work of pushing
 * the conversation into the views, through the abstract setItem.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.chat.EMConversation;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunhapper.x.spedit.view.SpXTextView;
import com.xs.enjoy.R;

public abstract class ItemChatroomBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final SpXTextView tvDraft;

  @NonNull
  public final SpXTextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Current conversation, null until setItem runs. The subclass reads it during a rebind, and
   * getItem returns it as is.
   */
  @Bindable
  protected EMConversation mItem;

  /**
   * Receives views the subclass has already located and cast. The order of the view arguments must
   * match the order in which the subclass reads its bindings array.
   */
  protected ItemChatroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RelativeLayout rlItem, TextView tvBadge, TextView tvDelete,
      SpXTextView tvDraft, SpXTextView tvMessage, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlItem = rlItem;
    this.tvBadge = tvBadge;
    this.tvDelete = tvDelete;
    this.tvDraft = tvDraft;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable EMConversation item);

  @Nullable
  public EMConversation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_chatroom. With attachToRoot false, root only supplies layout params
    // and the row is not added to it.
    return ViewDataBinding.<ItemChatroomBinding>inflateInternal(inflater, R.layout.item_chatroom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the row's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemChatroomBinding>inflateInternal(inflater, R.layout.item_chatroom, null, false, component);
  }

  public static ItemChatroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatroomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_chatroom instead of inflating a new one. The cast
    // relies on the library returning this binding class for that layout.
    return (ItemChatroomBinding)bind(component, view, R.layout.item_chatroom);
  }
}
