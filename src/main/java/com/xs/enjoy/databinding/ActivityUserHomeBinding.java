/*
 * Exposes the views of the user home layout as 17 final fields and holds a bindable
 * UserHomeViewModel. Callers build it through the static inflate or bind methods, which pass
 * activity_user_home to ViewDataBinding so it returns the concrete subclass. After that the view
 * fields are read directly, and the view model goes in through the abstract setter.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.userhome.UserHomeViewModel;

public abstract class ActivityUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivCover;

  /**
   * The three gift image views are RoundedImageView, while ivCover, ivSex and ivToolbar are plain
   * ImageView.
   */
  @NonNull
  public final RoundedImageView ivGiftFromAvatar;

  @NonNull
  public final RoundedImageView ivGiftGuard;

  @NonNull
  public final RoundedImageView ivGiftToAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivToolbar;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final RelativeLayout rlGuard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdmirer;

  /**
   * Typed as SuperTextView, like tvFollow, so that class's own methods are reachable without a
   * cast.
   */
  @NonNull
  public final SuperTextView tvChat;

  @NonNull
  public final SuperTextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalIgnature;

  @NonNull
  public final TextView tvTent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stored only by the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected UserHomeViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields and each is assigned exactly once, so adding
   * a view means extending this parameter list and the subclass call in step.
   */
  protected ActivityUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivCover, RoundedImageView ivGiftFromAvatar,
      RoundedImageView ivGiftGuard, RoundedImageView ivGiftToAvatar, ImageView ivSex,
      ImageView ivToolbar, LinearLayoutCompat llInfo, RelativeLayout rlGuard, Toolbar toolbar,
      TextView tvAdmirer, SuperTextView tvChat, SuperTextView tvFollow, TextView tvNickname,
      TextView tvPersonalIgnature, TextView tvTent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivCover = ivCover;
    this.ivGiftFromAvatar = ivGiftFromAvatar;
    this.ivGiftGuard = ivGiftGuard;
    this.ivGiftToAvatar = ivGiftToAvatar;
    this.ivSex = ivSex;
    this.ivToolbar = ivToolbar;
    this.llInfo = llInfo;
    this.rlGuard = rlGuard;
    this.toolbar = toolbar;
    this.tvAdmirer = tvAdmirer;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvPersonalIgnature = tvPersonalIgnature;
    this.tvTent = tvTent;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementation decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable UserHomeViewModel viewModel);

  @Nullable
  public UserHomeViewModel getViewModel() {
    // Returns the last value the subclass stored, or null.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with a non-null root and attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached to a container.
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, null, false, component);
  }

  public static ActivityUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_user_home, the layout the base bind is
    // given.
    return (ActivityUserHomeBinding)bind(component, view, R.layout.activity_user_home);
  }
}
