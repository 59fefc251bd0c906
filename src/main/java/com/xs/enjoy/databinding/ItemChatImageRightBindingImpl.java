/*
 * Fills the right-side chat image row from an EMMessage: a send-failed icon and a progress spinner
 * follow the message status, and the unread label shows the read or unread string from its acked
 * state. setItem stores the message, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears mDirtyFlags under the lock, then writes all three
 * views when either bit is set. The constructor ends with invalidateAll, so the first pass runs
 * even before an item is set.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.R;
import com.xs.enjoy.base.EnjoyApplication;

public class ItemChatImageRightBindingImpl extends ItemChatImageRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 of the bindings array are views found only by id; slots 0 to 3 hold the
        // root and the three views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_chat_image_rl, 6);
        sViewsWithIds.put(R.id.iv_chat_image, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public ItemChatImageRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatImageRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the markers used to find bound views during mapping, leaving each tag unset.
        this.ivChatSendFail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: replaces the pending bits, since executeBindings treats 0x1 and
                // 0x2 the same way.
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
        // Id 1 is the item variable, also the id sent with notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setItem((EMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable EMMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock so a concurrent copy-and-clear in executeBindings cannot drop the
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a setItem that arrives during the view writes leaves
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EMMessage item = mItem;
        java.lang.String tvUnreadIsAckedIsAckedReadReadUnreadUnread = null;
        EMMessage.Status itemStatus = null;
        boolean statusFailInt0 = false;
        boolean isAcked = false;
        int ivChatSendFailAndroidVisibilityGoneInt0ViewVISIBLEViewGONE = 0;
        boolean statusInprogressInt1 = false;
        int mboundView2AndroidVisibilityGoneInt1ViewVISIBLEViewGONE = 0;

        // Mask 0x3 is item or full refresh; with neither set, the values keep their defaults and
        // no view is written.
        if ((dirtyFlags & 0x3L) != 0) {


            // Example: a null item or an unacked message gives the R.string.unread text; an acked
            // one gives R.string.read.
            if (item != null) {
                // read item.acked
                isAcked = item.isAcked();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isAcked) {
                        // Bits 0x4 to 0x80 record which branch each condition took, in the local
                        // copy only.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read EnjoyApplication.getInstance().getString(isAcked ? R.string.read : R.string.unread)
            tvUnreadIsAckedIsAckedReadReadUnreadUnread = EnjoyApplication.getInstance().getString(isAcked ? R.string.read : R.string.unread);

            // A null item leaves itemStatus null, which equals neither FAIL nor INPROGRESS, so
            // both status views go GONE.
            if (item != null) {
                // read item.status()
                itemStatus = item.status();
            }


            // read (status == EMMessage.Status.FAIL)
            statusFailInt0 = (itemStatus) == (EMMessage.Status.FAIL);
            // read (status == EMMessage.Status.INPROGRESS)
            statusInprogressInt1 = (itemStatus) == (EMMessage.Status.INPROGRESS);
            if ((dirtyFlags & 0x3L) != 0) {
                if(statusFailInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(statusInprogressInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (status == EMMessage.Status.FAIL) ? View.VISIBLE : View.GONE
            ivChatSendFailAndroidVisibilityGoneInt0ViewVISIBLEViewGONE = ((statusFailInt0) ? (View.VISIBLE) : (View.GONE));
            // read (status == EMMessage.Status.INPROGRESS) ? View.VISIBLE : View.GONE
            mboundView2AndroidVisibilityGoneInt1ViewVISIBLEViewGONE = ((statusInprogressInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: FAIL shows the fail icon and hides the spinner, INPROGRESS does the reverse,
        // and any other status hides both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivChatSendFail.setVisibility(ivChatSendFailAndroidVisibilityGoneInt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityGoneInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnread, tvUnreadIsAckedIsAckedReadReadUnreadUnread);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE
        flag 3 (0x8L): status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.acked ? @string/read : @string/unread
        flag 5 (0x20L): item.acked ? @string/read : @string/unread
        flag 6 (0x40L): status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE
        flag 7 (0x80L): status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE
    flag mapping end*/
}
