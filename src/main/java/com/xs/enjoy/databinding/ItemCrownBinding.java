/*
 * Holds typed references to the crown row's two plain text views and two SuperTextView views,
 * along with that row's CrownModel. Static helpers inflate item_crown or wrap a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component. They
 * forward to the deprecated variants, which do the inflating or lookup.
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
import com.xs.enjoy.model.CrownModel;

public abstract class ItemCrownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCrown;

  @NonNull
  public final SuperTextView tvDoubleFirstDash;

  @NonNull
  public final SuperTextView tvExchange;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setItem runs; getItem returns the stored reference.
   */
  @Bindable
  protected CrownModel mItem;

  /**
   * The subclass supplies views that are already cast, in this parameter order.
   */
  protected ItemCrownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCrown, SuperTextView tvDoubleFirstDash, SuperTextView tvExchange,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCrown = tvCrown;
    this.tvDoubleFirstDash = tvDoubleFirstDash;
    this.tvExchange = tvExchange;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable CrownModel item);

  @Nullable
  public CrownModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only uses its layout params.
    return ViewDataBinding.<ItemCrownBinding>inflateInternal(inflater, R.layout.item_crown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated detached.
    return ViewDataBinding.<ItemCrownBinding>inflateInternal(inflater, R.layout.item_crown, null, false, component);
  }

  public static ItemCrownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrownBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing item_crown view rather than inflating a new one.
    return (ItemCrownBinding)bind(component, view, R.layout.item_crown);
  }
}
