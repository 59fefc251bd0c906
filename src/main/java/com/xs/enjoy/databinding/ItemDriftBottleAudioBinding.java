/*
 * Exposes ten views of the item_drift_bottle_audio layout, among them image views, a
 * ZzHorizontalProgressBar, a SuperTextView and plain text views. It also holds the DriftBottleBean
 * those views display. Static factories inflate the layout or wrap an already inflated view. Each
 * goes through ViewDataBinding with the layout id, so the library supplies the concrete subclass
 * that finds the views and applies the bean's values.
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

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.DriftBottleBean;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public abstract class ItemDriftBottleAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final SuperTextView tvContent;

  @NonNull
  public final TextView tvNickname;

  /**
   * Bean last given to setItem; getItem returns it unchanged, null included.
   */
  @Bindable
  protected DriftBottleBean mItem;

  /**
   * The subclass locates all ten views and passes them in this order; the constructor only stores
   * them.
   */
  protected ItemDriftBottleAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, RoundedImageView ivAvatar, ImageView ivOnlineStatus, ImageView ivSex,
      ImageView ivVip, ZzHorizontalProgressBar progressBar, TextView tvAudioDuration,
      TextView tvCityName, SuperTextView tvContent, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.progressBar = progressBar;
    this.tvAudioDuration = tvAudioDuration;
    this.tvCityName = tvCityName;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  /**
   * Implementations store the bean and queue a refresh of the bound views.
   */
  public abstract void setItem(@Nullable DriftBottleBean item);

  @Nullable
  public DriftBottleBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDriftBottleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the view is also added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriftBottleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriftBottleAudioBinding>inflateInternal(inflater, R.layout.item_drift_bottle_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriftBottleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriftBottleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemDriftBottleAudioBinding>inflateInternal(inflater, R.layout.item_drift_bottle_audio, null, false, component);
  }

  public static ItemDriftBottleAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriftBottleAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_drift_bottle_audio, since the result is cast to this type.
    return (ItemDriftBottleAudioBinding)bind(component, view, R.layout.item_drift_bottle_audio);
  }
}
