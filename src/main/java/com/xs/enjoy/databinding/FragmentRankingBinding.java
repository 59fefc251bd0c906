/*
 * Declares the typed handle for the fragment_ranking layout: views for three ranked entries
 * (avatar, sex, VIP and nickname each), a ranking list image, and the adapter and view model
 * variables. The setters are abstract, so a subclass decides how a new value marks views for
 * rebinding, while the getters return the protected fields. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_ranking, using
 * DataBindingUtil's default component when none is given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.ranking.fragment.RankingAdapter;
import com.xs.enjoy.ui.ranking.fragment.RankingFragmentViewModel;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivFirstAvatar;

  @NonNull
  public final ImageView ivFirstSex;

  @NonNull
  public final ImageView ivFirstVip;

  @NonNull
  public final ImageView ivRankingList;

  @NonNull
  public final RoundedImageView ivSecondAvatar;

  @NonNull
  public final ImageView ivSecondSex;

  @NonNull
  public final ImageView ivSecondVip;

  @NonNull
  public final ImageView ivThirdVip;

  @NonNull
  public final RoundedImageView ivThreeAvatar;

  @NonNull
  public final ImageView ivThreeSex;

  @NonNull
  public final TextView tvFirstNickname;

  @NonNull
  public final TextView tvSecondNickname;

  @NonNull
  public final TextView tvThreeNickname;

  /**
   * mAdapter and mViewModel are protected so a subclass's setters can assign them; the getters
   * below return them as they are.
   */
  @Bindable
  protected RankingAdapter mAdapter;

  @Bindable
  protected RankingFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the base class keeps; the view
   * arguments arrive already cast from the subclass's mapped array.
   */
  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivFirstAvatar, ImageView ivFirstSex, ImageView ivFirstVip,
      ImageView ivRankingList, RoundedImageView ivSecondAvatar, ImageView ivSecondSex,
      ImageView ivSecondVip, ImageView ivThirdVip, RoundedImageView ivThreeAvatar,
      ImageView ivThreeSex, TextView tvFirstNickname, TextView tvSecondNickname,
      TextView tvThreeNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstAvatar = ivFirstAvatar;
    this.ivFirstSex = ivFirstSex;
    this.ivFirstVip = ivFirstVip;
    this.ivRankingList = ivRankingList;
    this.ivSecondAvatar = ivSecondAvatar;
    this.ivSecondSex = ivSecondSex;
    this.ivSecondVip = ivSecondVip;
    this.ivThirdVip = ivThirdVip;
    this.ivThreeAvatar = ivThreeAvatar;
    this.ivThreeSex = ivThreeSex;
    this.tvFirstNickname = tvFirstNickname;
    this.tvSecondNickname = tvSecondNickname;
    this.tvThreeNickname = tvThreeNickname;
  }

  public abstract void setAdapter(@Nullable RankingAdapter adapter);

  @Nullable
  public RankingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable RankingFragmentViewModel viewModel);

  @Nullable
  public RankingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ranking and returns its binding; root and attachToRoot are passed
    // straight to the inflater.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_ranking layout.
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
