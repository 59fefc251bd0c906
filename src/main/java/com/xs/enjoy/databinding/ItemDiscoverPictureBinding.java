/*
 * Holds the single photo view of the item_discover_picture layout and the PhotoModel for it.
 * Static factories inflate that layout or wrap an existing view. Each one ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, so the data binding library returns
 * the concrete subclass that locates the views.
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

public abstract class ItemDiscoverPictureBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * Last model given to setItem; getItem returns it unchanged, null included.
   */
  @Bindable
  protected PhotoModel mItem;

  protected ItemDiscoverPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivPhoto is the only view exposed; the subclass finds it and passes it in.
    this.ivPhoto = ivPhoto;
  }

  public abstract void setItem(@Nullable PhotoModel item);

  @Nullable
  public PhotoModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDiscoverPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemDiscoverPictureBinding>inflateInternal(inflater, R.layout.item_discover_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemDiscoverPictureBinding>inflateInternal(inflater, R.layout.item_discover_picture, null, false, component);
  }

  public static ItemDiscoverPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_discover_picture, since the result is cast to this type.
    return (ItemDiscoverPictureBinding)bind(component, view, R.layout.item_discover_picture);
  }
}
