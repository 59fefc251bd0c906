/*
 * Exposes the agreement screen's inflated layout as typed fields, together with the entry points
 * that create it. The four inflate overloads and two bind overloads all end in ViewDataBinding
 * with the activity_person_agreement layout id, and the overloads without a component supply
 * DataBindingUtil's default one. The view model field is only a holder here, filled by the
 * subclass's setViewModel and returned by getViewModel.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.personagreement.PersonAgreementViewModel;
import com.xs.enjoy.widget.CustomWebView;

/**
 * Holds the toolbar and web view of activity_person_agreement and the view model variable.
 */
public abstract class ActivityPersonAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomWebView webView;

  /**
   * Null until setViewModel stores a value; getViewModel hands back whatever was stored last.
   */
  @Bindable
  protected PersonAgreementViewModel mViewModel;

  protected ActivityPersonAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      CustomWebView webView) {
    // The count of watched observables is decided by the subclass and passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * ActivityPersonAgreementBindingImpl implements this by storing the value only, without
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable PersonAgreementViewModel viewModel);

  @Nullable
  public PersonAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root to resolve the layout
    // params of the tree's top element.
    return ViewDataBinding.<ActivityPersonAgreementBinding>inflateInternal(inflater, R.layout.activity_person_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and its top element's layout params are not
    // resolved.
    return ViewDataBinding.<ActivityPersonAgreementBinding>inflateInternal(inflater, R.layout.activity_person_agreement, null, false, component);
  }

  public static ActivityPersonAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated tree; the cast relies on the library returning the
    // binding class registered for this layout id.
    return (ActivityPersonAgreementBinding)bind(component, view, R.layout.activity_person_agreement);
  }
}
