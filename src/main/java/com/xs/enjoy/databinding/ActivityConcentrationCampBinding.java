/*
 * Holds typed references to the views of the activity_concentration_camp layout that carry ids. It
 * also holds two bindable variables: a CommunityModel and a ConcentrationCampViewModel. The static
 * inflate and bind methods build an instance from a LayoutInflater or from an existing view. The
 * subclass ActivityConcentrationCampBindingImpl supplies the setters, which store these variables
 * and schedule a rebind. Callers inflate or bind first and then set the variables; the getters
 * return whatever was last set, or null before that.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.concentrationcamp.ConcentrationCampViewModel;
import com.youth.banner.Banner;

/**
 * Abstract so that the setters for the two variables live in the subclass, which also maps each
 * view field to its slot in the layout's view array.
 */
public abstract class ActivityConcentrationCampBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etCommunt;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivContentSex;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final SuperTextView tvComment;

  @NonNull
  public final TextView tvContentNickname;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final SuperTextView tvFollow;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final SuperTextView tvSayHello;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by executeBindings in the subclass for the title, nicknames, city, like and collection
   * counts and online state; a null model leaves those texts empty and the counts at zero.
   */
  @Bindable
  protected CommunityModel mCommunityModel;

  /**
   * Supplies the click commands, the two-way comment text and the visibility of the more-comments
   * link.
   */
  @Bindable
  protected ConcentrationCampViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount tells the base
   * class how many observable fields this binding can watch at once.
   */
  protected ActivityConcentrationCampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, EditText etCommunt, RoundedImageView ivAvatar,
      ImageView ivBack, ImageView ivCollection, ImageView ivContentSex, ImageView ivLike,
      ImageView ivMore, ImageView ivSex, ImageView ivVip, LinearLayoutCompat llInput,
      RecyclerView recyclerView, TextView tvCityName, SuperTextView tvComment,
      TextView tvContentNickname, TextView tvEmptyView, SuperTextView tvFollow,
      TextView tvMoreComment, TextView tvNickname, SuperTextView tvSayHello, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etCommunt = etCommunt;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivContentSex = ivContentSex;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.llInput = llInput;
    this.recyclerView = recyclerView;
    this.tvCityName = tvCityName;
    this.tvComment = tvComment;
    this.tvContentNickname = tvContentNickname;
    this.tvEmptyView = tvEmptyView;
    this.tvFollow = tvFollow;
    this.tvMoreComment = tvMoreComment;
    this.tvNickname = tvNickname;
    this.tvSayHello = tvSayHello;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mCommunityModel and request a rebind; assigning the
   * protected field directly sets no dirty bit, so the views would not refresh.
   */
  public abstract void setCommunityModel(@Nullable CommunityModel communityModel);

  @Nullable
  public CommunityModel getCommunityModel() {
    return mCommunityModel;
  }

  public abstract void setViewModel(@Nullable ConcentrationCampViewModel viewModel);

  @Nullable
  public ConcentrationCampViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent view and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityConcentrationCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the one-argument overload passes the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityConcentrationCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConcentrationCampBinding>inflateInternal(inflater, R.layout.activity_concentration_camp, null, false, component);
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityConcentrationCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConcentrationCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConcentrationCampBinding>inflateInternal(inflater, R.layout.activity_concentration_camp, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_concentration_camp instead of inflating a new one.
   */
  @NonNull
  public static ActivityConcentrationCampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConcentrationCampBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConcentrationCampBinding)bind(component, view, R.layout.activity_concentration_camp);
  }
}
