/*
 * Gives the photo details screen typed handles on its banner and toolbar, plus a
 * PhotoDetailsViewModel slot. Creation goes through the static inflate and bind methods, which
 * pass the activity_photo_details layout id to ViewDataBinding and fall back to DataBindingUtil's
 * default component when the caller gives none.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.photodetails.PhotoDetailsViewModel;
import com.youth.banner.Banner;

/**
 * Both view fields are final and set once in the constructor, so they refer to the same views for
 * the life of the binding.
 */
public abstract class ActivityPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setViewModel; it stays null until then.
   */
  @Bindable
  protected PhotoDetailsViewModel mViewModel;

  protected ActivityPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.toolbar = toolbar;
  }

  /**
   * ActivityPhotoDetailsBindingImpl implements this by storing the value only.
   */
  public abstract void setViewModel(@Nullable PhotoDetailsViewModel viewModel);

  @Nullable
  public PhotoDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityPhotoDetailsBinding>inflateInternal(inflater, R.layout.activity_photo_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivityPhotoDetailsBinding>inflateInternal(inflater, R.layout.activity_photo_details, null, false, component);
  }

  public static ActivityPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ActivityPhotoDetailsBinding)bind(component, view, R.layout.activity_photo_details);
  }
}
