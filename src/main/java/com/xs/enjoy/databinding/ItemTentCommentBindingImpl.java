/*
 * Binds a CommentModel to item_tent_comment. Only tvNickname is written, from the model's
 * from_nickname; the other five views are looked up by id and handed to the base class. The
 * constructor maps seven slots, clears tags, attaches the binding to the root and invalidates.
 * setItem ORs in bit 0x1, notifies property 1 and requests a rebind. executeBindings copies and
 * zeroes the flags under the lock, then sets the nickname whenever bit 0x1 or 0x2 was set.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.CommentModel;

public class ItemTentCommentBindingImpl extends ItemTentCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 are id-only views. Slot 1 is tvNickname, found by its binding tag, and slot 0
    // is the root.
    sViewsWithIds.put(R.id.rl_item, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.iv_vip, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_comment, 6);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemTentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 is one past the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemTentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rlItem takes slot 2 even though it is third in the argument list, because the arguments
    // follow field names rather than slot numbers.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set the flags to -1. It leaves them at 0x2, so the
    // first pass runs the nickname step.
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
      setItem((CommentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CommentModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2 bit. A call before the first pass leaves 0x3, and one pass handles
      // both bits.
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
    java.lang.String itemFromNickname = null;
    CommentModel item = mItem;

    // With a null item, from_nickname is not read and null goes to the adapter.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.from_nickname
            itemFromNickname = item.getFrom_nickname();
        }
    }
    // Worked example: flags of 0x1 give 0x1 & 0x3 = 0x1, which is nonzero, so the nickname is set.
    // Flags of 0 skip the write.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvNickname, itemFromNickname);
    }
  }
}
