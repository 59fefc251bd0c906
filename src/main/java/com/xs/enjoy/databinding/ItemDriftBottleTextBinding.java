/*
 * Exposes seven views of the item_drift_bottle_text layout, which are image views, text views and
 * a SuperTextView. It also holds the DriftBottleBean shown in them. Its static factories inflate
 * that layout or wrap an already inflated view. Each calls ViewDataBinding with the layout id, so
 * the library returns the matching concrete subclass, which finds the views and applies the bean.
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

public abstract class ItemDriftBottleTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final SuperTextView tvContent;

  @NonNull
  public final TextView tvNickname;

  /**
   * Bean most recently given to setItem; getItem returns it unchanged, null included.
   */
  @Bindable
  protected DriftBottleBean mItem;

  /**
   * The views come in already located; this constructor only stores them, in the order the
   * subclass passes them.
   */
  protected ItemDriftBottleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivOnlineStatus, ImageView ivSex, ImageView ivVip,
      TextView tvCityName, SuperTextView tvContent, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.tvCityName = tvCityName;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  /**
   * Implementations store the bean and schedule the bound views to refresh; null is accepted.
   */
  public abstract void setItem(@Nullable DriftBottleBean item);

  @Nullable
  public DriftBottleBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDriftBottleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true the inflated view is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriftBottleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriftBottleTextBinding>inflateInternal(inflater, R.layout.item_drift_bottle_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriftBottleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriftBottleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ItemDriftBottleTextBinding>inflateInternal(inflater, R.layout.item_drift_bottle_text, null, false, component);
  }

  public static ItemDriftBottleTextBinding bind(@NonNull View view) {
    // Expects a view inflated from item_drift_bottle_text and uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriftBottleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this view and layout id, and the cast narrows the result to
    // this type.
    return (ItemDriftBottleTextBinding)bind(component, view, R.layout.item_drift_bottle_text);
  }
}
