/*
 * Base binding for item_tent_comment. It holds an avatar, an ivVip icon, the rlItem container and
 * three TextViews for comment, nickname and time, plus a bindable CommentModel. Its factories
 * inflate the layout with or without a parent, or bind an existing view. The overloads without a
 * component pass the default component to the deprecated ones, which use
 * R.layout.item_tent_comment. Only the subclass decides what setItem writes into the views.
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

public abstract class ItemTentCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * This is null until the subclass's setItem stores a value. getItem hands back the last value
   * set.
   */
  @Bindable
  protected CommentModel mItem;

  /**
   * The parameters are alphabetical by field name, so the subclass must cast each mapped slot to
   * the type at its position. Slot 3 is cast to RoundedImageView first, and slot 5 is cast to
   * TextView last.
   */
  protected ItemTentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivVip, RelativeLayout rlItem, TextView tvComment, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.rlItem = rlItem;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable CommentModel item);

  @Nullable
  public CommentModel getItem() {
    return mItem;
  }

  /**
   * A non-null root provides layout params. With attachToRoot true the view is added to root, and
   * the caller must not add it again.
   */
  @NonNull
  public static ItemTentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTentCommentBinding>inflateInternal(inflater, R.layout.item_tent_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached.
    return ViewDataBinding.<ItemTentCommentBinding>inflateInternal(inflater, R.layout.item_tent_comment, null, false, component);
  }

  public static ItemTentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tent_comment layout, or the cast to this type fails.
    return (ItemTentCommentBinding)bind(component, view, R.layout.item_tent_comment);
  }
}
