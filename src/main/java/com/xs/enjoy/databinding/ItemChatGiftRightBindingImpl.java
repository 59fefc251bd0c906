/*
 * Drives three views of the outgoing chat gift row from its EMMessage: the send-fail icon, the
 * progress spinner and the read-state label. setItem stores the message, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets 0x2 instead. When the rebind runs, executeBindings takes
 * and clears the flags under the lock. If either bit is set, it recomputes every derived value
 * from the current message and writes all three results to the views together. A null message
 * hides both status views and shows the unread label.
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

/**
 * Shows the delivery state of an outgoing gift. The send-fail icon appears on FAIL, the spinner on
 * INPROGRESS, and the label reads read or unread from the acked flag. The gift image and
 * description are left to the adapter.
 */
public class ItemChatGiftRightBindingImpl extends ItemChatGiftRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are kept for the views that carry bound expressions; those views are
        // located by their layout tags. Only the views found by id are listed here, from slot 4
        // up.
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.rl_gift, 6);
        sViewsWithIds.put(R.id.iv_gift, 7);
        sViewsWithIds.put(R.id.tv_gift_desc, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public ItemChatGiftRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8. The count must stay above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatGiftRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the avatar, 1 the fail icon, 7 the gift image, 6 the gift box, 8 the
        // description, 4 the time and 3 the unread label, in the order the base constructor
        // expects.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The views with bound expressions have their tags cleared once they are mapped.
        this.ivChatSendFail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The spinner has no field in the base class, so this binding holds it itself.
        // executeBindings sets its visibility.
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so an invalidation
                // recomputes all three views even when no message is set.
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
            // Bit 0x1 also passes the 0x3 mask, so the next pass rereads the status and the acked
            // flag from the new message.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts, so listeners hear about the item
        // however it was set.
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
        EMMessage item = mItem;
        EMMessage.Status itemStatus = null;
        boolean statusFailInt0 = false;
        boolean statusInprogressInt1 = false;
        int ivChatSendFailAndroidVisibilityGoneInt0ViewVISIBLEViewGONE = 0;
        int mboundView2AndroidVisibilityGoneInt1ViewVISIBLEViewGONE = 0;
        java.lang.String tvUnreadIsAckedIsAckedReadReadUnreadUnread = null;
        boolean isAcked = false;

        // Either bit 0x1 or 0x2 leads here. For example, status FAIL with acked false makes the
        // fail icon VISIBLE, hides the spinner (GONE) and shows the unread string.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null message the status stays null, so both comparisons below are false and
            // both views end up GONE.
            if (item != null) {
                // read item.status()
                itemStatus = item.status();
            }


            // read (status == EMMessage.Status.FAIL)
            statusFailInt0 = (itemStatus) == (EMMessage.Status.FAIL);
            // read (status == EMMessage.Status.INPROGRESS)
            statusInprogressInt1 = (itemStatus) == (EMMessage.Status.INPROGRESS);
            // These bits record which branch each conditional took, following the flag table
            // below. The view updates further down check only the 0x3 mask.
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
            // A null message leaves isAcked false, so the label falls back to the unread string.
            if (item != null) {
                // read item.acked
                isAcked = item.isAcked();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isAcked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read EnjoyApplication.getInstance().getString(isAcked ? R.string.read : R.string.unread)
            tvUnreadIsAckedIsAckedReadReadUnreadUnread = EnjoyApplication.getInstance().getString(isAcked ? R.string.read : R.string.unread);
        }
        // All three views are written in one step, so they always reflect the same message.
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
