/*
 * Binds a conversation's unread count to the badge in the chatroom row and tracks pending work
 * with a bit mask. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask under the object's lock. It recomputes the badge
 * only if bit 0x1 (item changed) or bit 0x2 (full refresh) is set. Of the located views, only the
 * root and the badge are touched here; the rest are handed to the base class.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.chat.EMConversation;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sunhapper.x.spedit.view.SpXTextView;
import com.xs.enjoy.R;

public class ItemChatroomBindingImpl extends ItemChatroomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots in the bindings array that mapBindings fills. Slot 0 is the root
    // and slot 1 is the badge, and neither comes from this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_item, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_nickname, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
    sViewsWithIds.put(R.id.tv_draft, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_delete, 8);
  }
  // views
  @NonNull
  private final SwipeMenuLayout rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemChatroomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight views passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemChatroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (SpXTextView) bindings[6]
        , (SpXTextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    this.rootLayout = (SwipeMenuLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBadge.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with just the full-refresh bit and schedules the first
    // bind. So the badge is filled even if setItem is never called: count 0, badge hidden.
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
        // Any set bit, including the item bit from setItem, means executeBindings still has work
        // left.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only one this layout accepts. Other ids return false so the caller can
    // tell nothing was set.
    if (1 == variableId) {
      setItem((EMConversation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable EMConversation Item) {
    // The field is written before the dirty bit, so a rebind that runs after the bit is set sees
    // the new item. Listeners for property 1 are told before the rebind is scheduled.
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
    // The mask is copied and cleared in one locked step. A setItem arriving during binding
    // therefore sets its bit again and causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemUnreadMsgCount = 0;
    boolean itemUnreadMsgCountInt0 = false;
    boolean itemUnreadMsgCountBoolean0 = false;
    EMConversation item = mItem;
    String itemUnreadMsgCountString = null;
    String tvBadgeText = null;
    int tvBadgeVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item counts as zero unread messages, which hides the badge.
        if (item != null) {
            // read item.unreadMsgCount
            itemUnreadMsgCount = item.getUnreadMsgCount();
        }

        // read item.unreadMsgCount == 0
        itemUnreadMsgCountInt0 = (itemUnreadMsgCount) == (0);
        // read item.unreadMsgCount > 99
        itemUnreadMsgCountBoolean0 = (itemUnreadMsgCount) > (99);
        // Bits 0x4/0x8 and 0x10/0x20 record which side of each test was taken. Only 0x10 (count
        // not above 99) is read later, to skip building the number string when "99+" will be
        // shown.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemUnreadMsgCountInt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemUnreadMsgCountBoolean0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if (itemUnreadMsgCountInt0) {
            tvBadgeVisibility = View.GONE;
        } else {
            tvBadgeVisibility = View.VISIBLE;
        }
    }

    // Runs only when the count is 99 or less. For a count of 150 the string stays null and is not
    // used.
    if ((dirtyFlags & 0x10L) != 0) {
        // read String.valueOf(item.unreadMsgCount)
        itemUnreadMsgCountString = String.valueOf(itemUnreadMsgCount);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // Examples: count 7 gives text "7" and VISIBLE; count 150 gives "99+" and VISIBLE; count 0
        // gives "0" and GONE.
        if (itemUnreadMsgCountBoolean0) {
            tvBadgeText = "99+";
        } else {
            tvBadgeText = itemUnreadMsgCountString;
        }
        TextViewBindingAdapter.setText(this.tvBadge, tvBadgeText);
        this.tvBadge.setVisibility(tvBadgeVisibility);
    }
  }
}
