/*
 * Concrete binding for item_invite_history that copies the item's nickname and creation time into
 * two private text views; the avatar view is only handed to the superclass. setItem stores the
 * model, raises dirty bit 0x1, notifies property 1 and asks for a rebind. executeBindings takes
 * and clears the bits under the lock and rewrites both texts when bit 0x1 or 0x2 is set. The
 * constructor ends with invalidateAll, so one pass is queued even before any item arrives.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.InviteHistoryModel;

/**
 * Shows the invited member's nickname and invite time; the avatar is loaded by the adapter.
 * Bits: 0x1 item, 0x2 full rebind.
 */
public class ItemInviteHistoryBindingImpl extends ItemInviteHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is the only id-only view; slots 1 and 2 are the bound text views, read from their
    // layout tags.
    sViewsWithIds.put(R.id.iv_avatar, 3);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemInviteHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover indices 0 to 3, and the count must stay above the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemInviteHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[3]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 holds the nickname and slot 2 the creation time, as executeBindings writes them.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setItem((InviteHistoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable InviteHistoryModel Item) {
    // The field is written before the flag, so a pass triggered by this call reads the new item.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemNickname = null;
    String itemCreateTime = null;
    InviteHistoryModel item = mItem;

    // If only setItem was called since the last pass, the flags are 0x1, and 0x1 & 0x3 is nonzero,
    // so both texts are read.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves both strings null, which clears both text views.
        if (item != null) {
          // read item.getNickname()
          itemNickname = item.getNickname();
          // read item.getCreate_time()
          itemCreateTime = item.getCreate_time();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
    }
  }
}
