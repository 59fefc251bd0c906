/*
 * Binds a RankingModel to the item_ranking views, but the only expression it writes is the
 * nickname text. The other seven views are only located and handed to the base class. The
 * constructor maps the view tree, clears the tags the mapper relied on and marks everything dirty,
 * so the first pass fills tvNickname. setItem sets bit 0x1, notifies observers of property 1 and
 * asks for a rebind. executeBindings swaps the flags to zero under the lock and rewrites the
 * nickname when either bit is set. Every read and write of the flags happens under this object's
 * monitor.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.RankingModel;

public class ItemRankingBindingImpl extends ItemRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root. Index 1 is tvNickname, which mapBindings finds by its binding tag
    // rather than by id, so the id-only views take indices 2 to 8.
    sViewsWithIds.put(R.id.tv_index, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.iv_sex, 4);
    sViewsWithIds.put(R.id.iv_vip, 5);
    sViewsWithIds.put(R.id.iv_online_status, 6);
    sViewsWithIds.put(R.id.tv_type, 7);
    sViewsWithIds.put(R.id.tv_unit, 8);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 is one more than the highest index, 8. A smaller count would leave no slot
    // for the last mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Removes the tag that mapBindings used to find this bound view.
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first executeBindings runs the nickname step even before any
    // item is set.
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
      setItem((RankingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RankingModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // Worked example: after a pass the flags are 0, and setItem makes them 0x1. Since 0x1 & 0x3
      // is nonzero, the next pass rewrites the nickname. OR keeps any pending 0x2 bit.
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
    java.lang.String itemNickname = null;
    RankingModel item = mItem;

    // With a null item, getNickname is never called and null is handed to the text adapter.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.nickname
            itemNickname = item.getNickname();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
    }
  }
}
