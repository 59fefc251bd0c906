/*
 * Gives typed access to the tip text view of the chat tip row layout and to one bound EMMessage
 * variable held in mItem. inflate builds the row from R.layout.item_chat_tip and bind wraps an
 * already inflated view. Both go through ViewDataBinding and return the concrete subclass that
 * implements setItem.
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

import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.R;

public abstract class ItemChatTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  @Bindable
  protected EMMessage mItem;

  /**
   * tvTip is assigned once and stays final for the binding's life; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ItemChatTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  public abstract void setItem(@Nullable EMMessage item);

  @Nullable
  public EMMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the row joins root or
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTipBinding>inflateInternal(inflater, R.layout.item_chat_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemChatTipBinding>inflateInternal(inflater, R.layout.item_chat_tip, null, false, component);
  }

  public static ItemChatTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatTipBinding)bind(component, view, R.layout.item_chat_tip);
  }
}
