/*
 * Binds a CommunityModel to the item_discover views. The constructor locates every view once, and
 * each setItem call marks the item dirty and asks for a rebind. executeBindings then copies the
 * nickname, age, title and city name into the text views. A single long, mDirtyFlags, guarded by
 * synchronized(this), records pending work: bit 0x1 means the item changed and bit 0x2 means
 * everything was invalidated.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ItemDiscoverBindingImpl extends ItemDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are found by id and stored at slots 6 and
        // 7 of the bindings array; slots 0 to 5 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_online_status, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 8 views, one for each slot
        // from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched. The slot numbers cast
        // here must agree with those mapBindings filled.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Once the references are held, the tags mapBindings used to find these views are cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAge.setTag(null);
        this.tvCityName.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which runs with whatever item is set by then, or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value collapses to just the
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still unconsumed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and leaves the item
        // unchanged. A value that is not a CommunityModel fails the cast with ClassCastException.
        if (1 == variableId) {
            setItem((com.xs.enjoy.model.CommunityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.xs.enjoy.model.CommunityModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock executeBindings uses for its snapshot, so this change is
            // either picked up by the current pass or causes another one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then requests a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the model never triggers a rebind;
        // a new setItem call is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together, so a setItem arriving during binding sets a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.model.CommunityModel item = mItem;
        java.lang.String itemNickname = null;
        int itemAge = 0;
        int tvCityNameVisibility = 0;
        java.lang.String stringValueOfItemAge = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCityName = null;

        // The mask 0x3 covers both the item bit and the invalidate bit; either one causes every
        // value to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the getters are skipped: age stays 0, so tvAge shows "0", and
                // the nickname, title and city name stay null.
                if (item != null) {
                    // read item.age
                    itemAge = item.getAge();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.city_name
                    itemCityName = item.getCity_name();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }


                // read String.valueOf(item.age)
                stringValueOfItemAge = java.lang.String.valueOf(itemAge);
                // read StringUtils.isEmpty(item.city_name)
                boolean itemCityNameJavaLangObjectNull = false;
                itemCityNameJavaLangObjectNull = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(itemCityName);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCityNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.isEmpty(item.city_name) ? View.GONE : View.VISIBLE
                tvCityNameVisibility = ((itemCityNameJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The views are written only when the item or invalidate bit was set; the avatar and
        // online-status views at slots 6 and 7 get nothing here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(tvCityNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, stringValueOfItemAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, itemCityName);
            this.tvCityName.setVisibility(tvCityNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
