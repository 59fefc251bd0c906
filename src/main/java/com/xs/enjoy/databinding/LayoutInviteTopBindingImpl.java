/*
 * Binds an InviteHistoryModel's count, vip and money to three text views and keeps them current
 * while the model changes. setItem registers the model as observable slot 0. When the model calls
 * notifyChange, onFieldChange routes the event to onChangeItem, which sets a dirty bit, and the
 * scheduled executeBindings then copies the values into the views. Flags are read and cleared
 * under synchronized(this), so a change that arrives during a pass marks the next one.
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

import com.coorchice.library.SuperTextView;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.model.InviteHistoryModel;

/**
 * Shows the header model's totals. The model is observable and notifies after each setter, so the
 * totals follow the invitation request that arrives after the row is bound. Bits: 0x1 item
 * notified, 0x2 full rebind.
 */
public class LayoutInviteTopBindingImpl extends LayoutInviteTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the two views with ids are listed; slots 1 to 3 hold the unnamed total views and slot 0
    // the root, six slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_invite_code_tv, 4);
    sViewsWithIds.put(R.id.invite_code_copy_btn, 5);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  // dirty flags
  private long mDirtyFlags = -1L;

  public LayoutInviteTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutInviteTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot: the item itself.
    super(bindingComponent, root, 1
        , (SuperTextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks a full rebind so the first pass writes the totals even before any item is set.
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
    // Moves observation to the new model and drops the previous one, so a replaced model no longer
    // triggers rebinds of this row.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that variable 1 changed, then schedules the pass that
    // applies bit 0x1.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; an event from any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((InviteHistoryModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(InviteHistoryModel Item, int fieldId) {
    // notifyChange() reports BR._all.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemCount = null;
    String itemVip = null;
    String itemMoney = null;
    InviteHistoryModel item = mItem;

    // The mask 0x3 covers both bits, so an item change and a full rebind each recompute the
    // values; for example, flags of 0x2 after construction give 0x2 & 0x3 = 2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves all three strings null, which clears the views; a count of 12 becomes
        // "12", and money is shown as the raw string.
        if (item != null) {
          // read String.valueOf(item.getCount())
          itemCount = String.valueOf(item.getCount());
          // read String.valueOf(item.getVip())
          itemVip = String.valueOf(item.getVip());
          // read item.getMoney()
          itemMoney = item.getMoney();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMoney);
    }
  }
}
