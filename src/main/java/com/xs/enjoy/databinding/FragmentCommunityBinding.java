/*
 * Declares the abstract binding for the fragment_community layout, which holds the card slide
 * panel and a CommunityFragmentViewModel variable. A subclass supplies setViewModel and decides
 * how the views react. Every static inflate and bind method ends in a ViewDataBinding call with
 * the fixed fragment_community layout id, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;
import com.xs.enjoy.cardslidepanel.CardSlidePanel;
import com.xs.enjoy.ui.main.community.CommunityFragmentViewModel;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final CardSlidePanel cardSlidePanel;

  @Bindable
  protected CommunityFragmentViewModel mViewModel;

  /**
   * The local field count goes straight to the base class and tells it how many observables the
   * subclass will register.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardSlidePanel cardSlidePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSlidePanel = cardSlidePanel;
  }

  /**
   * Only the subclass stores mViewModel, so getViewModel returns null until a view model has been
   * set.
   */
  public abstract void setViewModel(@Nullable CommunityFragmentViewModel viewModel);

  @Nullable
  public CommunityFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id selects which binding is built for the view, and the result is cast to
    // this type.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
