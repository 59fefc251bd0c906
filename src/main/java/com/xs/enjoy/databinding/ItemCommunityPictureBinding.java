/*
 * Gives typed access to the single photo view of a community picture row and keeps the PhotoModel
 * for it. Static helpers inflate item_community_picture or attach to a view already built from it.
 * Every overload without a component defers to the matching one, passing the default component
 * from DataBindingUtil.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.PhotoModel;

public abstract class ItemCommunityPictureBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * Stored model, null until setItem runs; getItem returns it as is.
   */
  @Bindable
  protected PhotoModel mItem;

  /**
   * Only the photo view is passed up; the root layout is kept by the subclass.
   */
  protected ItemCommunityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public abstract void setItem(@Nullable PhotoModel item);

  @Nullable
  public PhotoModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommunityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and does not receive the row.
    return ViewDataBinding.<ItemCommunityPictureBinding>inflateInternal(inflater, R.layout.item_community_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemCommunityPictureBinding>inflateInternal(inflater, R.layout.item_community_picture, null, false, component);
  }

  public static ItemCommunityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemCommunityPictureBinding)bind(component, view, R.layout.item_community_picture);
  }
}
