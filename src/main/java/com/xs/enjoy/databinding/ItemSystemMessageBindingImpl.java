/*
 * Writes a SystemMessageModel's content and create time into the two TextViews of
 * item_system_message. Both views carry expressions, so there is no id map and mapBindings finds
 * all three slots by tag. setItem and invalidateAll set dirty bits and ask for a rebind.
 * executeBindings takes and clears the bits under the lock, then sets both texts in one step.
 * Reading the flags and the item into locals keeps a single pass consistent even if setItem runs
 * meanwhile.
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

import com.xs.enjoy.model.SystemMessageModel;

public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view is located through its binding tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 for the root, 1 for the content text and 2 for the time text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Removes the tags that mapBindings read from the two bound text views.
    this.tvTime.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // The flags become 0x2 here, replacing the field's initial -1, so the first pass writes both
    // views.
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
      setItem((SystemMessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SystemMessageModel Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners registered for property 1 are told that a new item was set. The rebind request
    // then schedules executeBindings.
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
    SystemMessageModel item = mItem;
    String itemContent = null;
    String itemCreateTime = null;

    // Both texts are written together, so one dirty bit refreshes both. After setItem the flags
    // are 0x1, and 0x1 & 0x3 = 1, so both texts refresh. With a null item, each view is given
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.content
            itemContent = item.getContent();
            // read item.create_time
            itemCreateTime = item.getCreate_time();
        }
        TextViewBindingAdapter.setText(this.tvContent, itemContent);
        TextViewBindingAdapter.setText(this.tvTime, itemCreateTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
