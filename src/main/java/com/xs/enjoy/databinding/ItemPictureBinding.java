/*
 * Declares the view fields and the LocalMedia property of a picture cell: the photo, its delete
 * button and the add-picture cell. Static factories inflate the item_picture layout or wrap a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default. A
 * concrete subclass implements setItem and passes the three views to the constructor.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.R;

/**
 * Binding for the item_picture layout. It exposes the photo, its delete button and the add-picture
 * cell, plus a bindable LocalMedia that may be null.
 */
public abstract class ItemPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlPictureAdd;

  @Bindable
  protected LocalMedia mItem;

  /**
   * The subclass passes the delete button, then the photo, then the add cell. The two ImageView
   * parameters share a type, so swapping them compiles but wires the wrong views.
   */
  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivPhoto, RelativeLayout rlPictureAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.rlPictureAdd = rlPictureAdd;
  }

  public abstract void setItem(@Nullable LocalMedia item);

  @Nullable
  public LocalMedia getItem() {
    // Returns the media last given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the parent. Otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater drops the root's layout attributes, so the caller must
    // supply layout parameters when adding the view.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  public static ItemPictureBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_picture layout, or the cast fails.
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
