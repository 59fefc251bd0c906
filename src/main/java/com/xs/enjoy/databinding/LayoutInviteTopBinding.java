/*
 * Gives typed access to the invite header layout: the copy button and the invite-code text view
 * are public fields, and the bound InviteHistoryModel is held in mItem. Instances come from the
 * inflate overloads, which inflate layout_invite_top, or from bind on an existing view.
 * ViewDataBinding creates the concrete subclass, which implements setItem. Overloads without a
 * component pass DataBindingUtil's default one, so every inflate path ends in inflateInternal.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.InviteHistoryModel;

/**
 * Header row of the invite list: the invite code and copy button are filled by
 * MyInviteCodeAdapter, the totals by the subclass from the item.
 */
public abstract class LayoutInviteTopBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView inviteCodeCopyBtn;

  @NonNull
  public final TextView myInviteCodeTv;

  /**
   * Null until setItem runs. The subclass reads it on each binding pass, so a replacement must go
   * through setItem, which also schedules that pass, to be shown.
   */
  @Bindable
  protected InviteHistoryModel mItem;

  /**
   * Only the two views with ids become fields here; the three total text views stay private in the
   * subclass.
   */
  protected LayoutInviteTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView inviteCodeCopyBtn,
      TextView myInviteCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCodeCopyBtn = inviteCodeCopyBtn;
    this.myInviteCodeTv = myInviteCodeTv;
  }

  public abstract void setItem(@Nullable InviteHistoryModel item);

  @Nullable
  public InviteHistoryModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutInviteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; true also adds the header to it.
    return ViewDataBinding.<LayoutInviteTopBinding>inflateInternal(inflater, R.layout.layout_invite_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteTopBinding>inflateInternal(inflater, R.layout.layout_invite_top, null, false, component);
  }

  public static LayoutInviteTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInviteTopBinding)bind(component, view, R.layout.layout_invite_top);
  }
}
