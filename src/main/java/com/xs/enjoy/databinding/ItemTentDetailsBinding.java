/*
 * Exposes the views of the item_tent_details layout as typed public fields and holds the
 * CommentModel bound to the row. Callers get an instance from one of the inflate overloads, which
 * inflate that layout, or from bind for a view that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass that supplies setItem. The overloads
 * without a component fill in DataBindingUtil's default component, so they and the deprecated
 * variants end in the same call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.CommentModel;

public abstract class ItemTentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Backing value for getItem; only the subclass's setItem writes it, and it stays null until
   * then.
   */
  @Bindable
  protected CommentModel mItem;

  /**
   * The subclass passes each view already cast from the layout mapping, so the fields are set once
   * here and never change.
   */
  protected ItemTentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivVip, RelativeLayout rlItem, TextView tvContent, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable CommentModel item);

  @Nullable
  public CommentModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, the usual choice for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTentDetailsBinding>inflateInternal(inflater, R.layout.item_tent_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<ItemTentDetailsBinding>inflateInternal(inflater, R.layout.item_tent_details, null, false, component);
  }

  public static ItemTentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTentDetailsBinding)bind(component, view, R.layout.item_tent_details);
  }
}
