/*
 * Binds the activity_sign_certification layout to a CertificationModel and a
 * SignCertificationViewModel. The view fields are fixed once in the constructor. The two variables
 * live in protected fields that a subclass fills through the abstract setters, and the getters
 * return them as stored. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_sign_certification, so each path yields an instance tied to that
 * one layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.CertificationModel;
import com.xs.enjoy.ui.signcertification.SignCertificationViewModel;

public abstract class ActivitySignCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankCardName;

  @NonNull
  public final EditText etBankCardNumber;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivIdcardAvatar;

  @NonNull
  public final ImageView ivIdcardCountry;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final SuperTextView tvCertificatonStatus;

  @NonNull
  public final TextView tvCertificatonTip;

  /**
   * Written only by the subclass setter, and getCertification returns it unchanged, so it stays
   * null until setCertification is called.
   */
  @Bindable
  protected CertificationModel mCertification;

  /**
   * The view model that the subclass's binding code reads on each rebind. It stays null until
   * setViewModel runs, and getViewModel gives back exactly this reference.
   */
  @Bindable
  protected SignCertificationViewModel mViewModel;

  /**
   * Receives views already located by the subclass and keeps them in the public final fields.
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in.
   */
  protected ActivitySignCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clState, EditText etAddress, EditText etBankCardName,
      EditText etBankCardNumber, EditText etIdCard, EditText etName, EditText etPhoneNumber,
      ImageView ivCertification, ImageView ivIdcardAvatar, ImageView ivIdcardCountry,
      androidx.appcompat.widget.Toolbar toolbar, SuperTextView tvCertificatonStatus,
      TextView tvCertificatonTip) {
    // The base constructor must run first, so the view fields are assigned after it and cannot be
    // read during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clState = clState;
    this.etAddress = etAddress;
    this.etBankCardName = etBankCardName;
    this.etBankCardNumber = etBankCardNumber;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCertification = ivCertification;
    this.ivIdcardAvatar = ivIdcardAvatar;
    this.ivIdcardCountry = ivIdcardCountry;
    this.toolbar = toolbar;
    this.tvCertificatonStatus = tvCertificatonStatus;
    this.tvCertificatonTip = tvCertificatonTip;
  }

  /**
   * Implementations must store the value in mCertification, because getCertification reads only
   * that field.
   */
  public abstract void setCertification(@Nullable CertificationModel certification);

  @Nullable
  public CertificationModel getCertification() {
    return mCertification;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel and the binding code
   * read that field.
   */
  public abstract void setViewModel(@Nullable SignCertificationViewModel viewModel);

  @Nullable
  public SignCertificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When root is non-null and attachToRoot is true, the
   * inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivitySignCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignCertificationBinding>inflateInternal(inflater, R.layout.activity_sign_certification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is never attached to anything here.
   */
  @NonNull
  public static ActivitySignCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignCertificationBinding>inflateInternal(inflater, R.layout.activity_sign_certification, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_sign_certification. The cast in the
   * two-argument form assumes the view really comes from that layout.
   */
  public static ActivitySignCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySignCertificationBinding)bind(component, view, R.layout.activity_sign_certification);
  }
}
