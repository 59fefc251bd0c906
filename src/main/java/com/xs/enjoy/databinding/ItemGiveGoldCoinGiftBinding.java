/*
 * Declares the binding for the item_give_gold_coin_gift row layout. It holds a gift image view,
 * text views for the gift's name and value, and a GiftModel item. The inflate overloads create the
 * view tree from R.layout.item_give_gold_coin_gift, and bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 * setItem is abstract and left to a subclass, which turns the gift into view updates.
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

import com.xs.enjoy.R;
import com.xs.enjoy.model.GiftModel;

public abstract class ItemGiveGoldCoinGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  /**
   * The item is marked bindable so property-change notifications can refer to it. It is null until
   * setItem is called.
   */
  @Bindable
  protected GiftModel mItem;

  protected ItemGiveGoldCoinGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, TextView tvGiftName, TextView tvGiftValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
  }

  /**
   * A subclass must store the gift and arrange for the text views to be updated from it.
   */
  public abstract void setItem(@Nullable GiftModel Item);

  @Nullable
  public GiftModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiveGoldCoinGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveGoldCoinGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiveGoldCoinGiftBinding>inflateInternal(inflater, R.layout.item_give_gold_coin_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiveGoldCoinGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveGoldCoinGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no container layout params.
    return ViewDataBinding.<ItemGiveGoldCoinGiftBinding>inflateInternal(inflater, R.layout.item_give_gold_coin_gift, null, false, component);
  }

  public static ItemGiveGoldCoinGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiveGoldCoinGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ItemGiveGoldCoinGiftBinding)bind(component, view, R.layout.item_give_gold_coin_gift);
  }
}
