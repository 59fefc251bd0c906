/*
 * Concrete binding for item_home_tent that writes the item's title and nickname into two text
 * views. setItem stores the model, sets dirty bit 0x1, notifies property 1 and requests a rebind.
 * executeBindings then copies and clears the bits under the lock and pushes both strings when bit
 * 0x1 or 0x2 is set. The constructor calls invalidateAll, so the first pass runs even before any
 * item is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xs.enjoy.model.CommunityModel;

public class ItemHomeTentBindingImpl extends ItemHomeTentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemHomeTentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomeTentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the nickname and slot 1 is the title, reversed from the field order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.tvNickname.setTag(null);
    this.tvTitle.setTag(null);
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
      setItem((CommunityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CommunityModel Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable accepts for the item.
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
    CommunityModel item = mItem;
    String itemTitle = null;
    String itemNickname = null;

    // Mask 0x3 covers the item bit and the full-rebind bit. For example, after setItem alone the
    // flags are 0x1, and 0x1 & 0x3 is nonzero, so both views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item both strings stay null, and the views are given null text.
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.nickname
            itemNickname = item.getNickname();
        }
        TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
