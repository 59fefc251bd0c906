/*
 * Declares the typed binding for the gift layout. It exposes three TextViews and a ViewPager2 from
 * the inflated view, plus a GiftFragmentViewModel variable whose setter a subclass provides. Its
 * inflate and bind overloads all target R.layout.fragment_gift; those without a component argument
 * pass DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.chat.gift.GiftFragmentViewModel;

public abstract class FragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCrownKing;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvNecessary;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The field is written through the abstract setViewModel; here it is only read, in getViewModel.
   */
  @Bindable
  protected GiftFragmentViewModel mViewModel;

  /**
   * The four views arrive already cast from the subclass's mapped bindings, and _localFieldCount
   * is the number of observable slots it may register.
   */
  protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCrownKing, TextView tvGuard, TextView tvNecessary, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCrownKing = tvCrownKing;
    this.tvGuard = tvGuard;
    this.tvNecessary = tvNecessary;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GiftFragmentViewModel viewModel);

  @Nullable
  public GiftFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
  }

  public static FragmentGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_gift, instead of inflating a
    // new one.
    return (FragmentGiftBinding)bind(component, view, R.layout.fragment_gift);
  }
}
