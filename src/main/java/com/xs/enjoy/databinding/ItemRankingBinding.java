/*
 * Base binding for the item_ranking layout. It keeps final references to eight views (an avatar,
 * three icons and four TextViews) and a bindable RankingModel. Its static factories either inflate
 * the layout or wrap a view already inflated from it. Each factory without a component argument
 * forwards to its deprecated twin with the default component, and that twin calls the
 * ViewDataBinding helpers with R.layout.item_ranking. This class only stores the model for
 * getItem; the subclass's setItem decides how it reaches the views.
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
import com.xs.enjoy.model.RankingModel;

public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only the subclass's setItem writes this, and getItem and the subclass's binding pass read it.
   * It may be null, both before the first set and after a null is set.
   */
  @Bindable
  protected RankingModel mItem;

  /**
   * The views arrive in the order of these parameters, which is alphabetical by field name. Each
   * cast in the subclass must line up with its position, or construction fails with a
   * ClassCastException.
   */
  protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivOnlineStatus, ImageView ivSex, ImageView ivVip, TextView tvIndex, TextView tvNickname, TextView tvType, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.tvIndex = tvIndex;
    this.tvNickname = tvNickname;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  public abstract void setItem(@Nullable RankingModel item);

  @Nullable
  public RankingModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the inflated root. With attachToRoot
    // true the view is also added to root, so the caller must not add it a second time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and its root layout_ attributes are
    // not applied yet.
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
  }

  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ranking layout. The generic result is cast to this
    // type.
    return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
  }
}
