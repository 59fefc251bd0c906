/*
 * Declares the binding for the item_gold_coin layout, holding four text views and a nullable
 * GoldCoinModel item. The static inflate overloads build the view tree from that layout, and the
 * bind overloads attach to a view already inflated from it. Each overload without a component
 * forwards to its deprecated twin with DataBindingUtil's default component. A concrete subclass
 * supplies setItem, and getItem reads back the protected field.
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

import com.coorchice.library.SuperTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.GoldCoinModel;

public abstract class ItemGoldCoinBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvDoubleFirstDash;

  @NonNull
  public final SuperTextView tvExchange;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView tvPrice;

  /**
   * Set by the subclass's setItem; getItem returns it unchanged, null included.
   */
  @Bindable
  protected GoldCoinModel mItem;

  /**
   * The four views arrive already cast from the subclass's bindings array, so the subclass must
   * pass them in exactly this parameter order.
   */
  protected ItemGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tvDoubleFirstDash, SuperTextView tvExchange, TextView tvGoldCoin, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoubleFirstDash = tvDoubleFirstDash;
    this.tvExchange = tvExchange;
    this.tvGoldCoin = tvGoldCoin;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable GoldCoinModel item);

  @Nullable
  public GoldCoinModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldCoinBinding>inflateInternal(inflater, R.layout.item_gold_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemGoldCoinBinding>inflateInternal(inflater, R.layout.item_gold_coin, null, false, component);
  }

  public static ItemGoldCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_gold_coin for this lookup and cast to
    // yield this binding.
    return (ItemGoldCoinBinding)bind(component, view, R.layout.item_gold_coin);
  }
}
