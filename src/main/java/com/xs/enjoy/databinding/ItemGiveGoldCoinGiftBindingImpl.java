/*
 * Shows a GiftModel's name and cost in two text views, with the cost followed by a fixed suffix.
 * setItem stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads both
 * values and writes both texts. The gift icon is mapped by id only and gets no value here.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

/**
 * Binds a GiftModel's name and cost to text views. The cost is shown with a fixed gold coin suffix,
 * and ivGift is not set from the item.
 */
public class ItemGiveGoldCoinGiftBindingImpl extends ItemGiveGoldCoinGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the only view mapped by id. Slots 1 and 2, the name and cost texts, carry
        // bound expressions and are located by their layout tags.
        sViewsWithIds.put(R.id.iv_gift, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemGiveGoldCoinGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3: the root, the name, the cost and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiveGoldCoinGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ItemGiveGoldCoinGiftBinding's constructor: icon, name, value.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound text views have their tags cleared once they are mapped.
        this.tvGiftName.setTag(null);
        this.tvGiftValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so an invalidation rewrites both texts even
                // when no item is set.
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
        // Only id 1 is accepted. A value that is not a GiftModel throws ClassCastException, and
        // any other id returns false.
        if (1 == variableId) {
            setItem((com.xs.enjoy.model.GiftModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.xs.enjoy.model.GiftModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the name and cost from the new item.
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
        java.lang.String itemName = null;
        java.lang.String itemCost = null;
        com.xs.enjoy.model.GiftModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.cost
                    itemCost = item.getCost();
                }


                // read (item.cost) + ("金币")
                itemCost = (itemCost) + ("金币");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together, so the name and cost always come from the same
            // item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftValue, itemCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
