/*
 * Binds a DriftBottleBean to a text-style row. The row shows the item's nickname, content and city
 * name, and hides the city container when the city name is empty. Setting the item or invalidating
 * sets bits in mDirtyFlags and requests a rebind. The library later calls executeBindings, which
 * takes and clears those bits and then writes the item's strings into the text views. All views
 * are located once in the constructor through mapBindings and sViewsWithIds.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemDriftBottleTextBindingImpl extends ItemDriftBottleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no bound value. Their slots in the bindings array come
        // from this table, while slots 0 to 4 are found through the layout's binding tags, so
        // together they fill the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.iv_sex, 7);
        sViewsWithIds.put(R.id.iv_online_status, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public ItemDriftBottleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, one more than the highest slot index, 8, used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDriftBottleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the lookup markers from each bound view once mapBindings has
        // found it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCityName.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickname.setTag(null);
        // Registering the root lets the binding be found from the view later. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than ORed, which also clears the all-ones
                // start value of mDirtyFlags. Bit 0x2 on its own still passes the 0x3 test in
                // executeBindings, so every bound view is refreshed even before any item is set.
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
        // Only variable id 1 is accepted, and a value of the wrong type for it fails the cast. Any
        // other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setItem((com.xs.enjoy.bean.DriftBottleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.xs.enjoy.bean.DriftBottleBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags. An item set during a bind therefore starts another pass instead of being
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable fields are
        // watched and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means bits added after this point belong
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCityName = null;
        java.lang.String itemContent = null;
        int itemCityNameVisibility = 0;
        com.xs.enjoy.bean.DriftBottleBean item = mItem;
        java.lang.String itemNickname = null;
        boolean javaLangStringEmptyItemCityName = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so the three text views are
                // cleared.
                if (item != null) {
                    // read item.city_name
                    itemCityName = item.getCity_name();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }


                // read StringUtils.isEmpty(item.city_name)
                javaLangStringEmptyItemCityName = StringUtils.isEmpty(itemCityName);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringEmptyItemCityName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read StringUtils.isEmpty(item.city_name) ? View.INVISIBLE : View.VISIBLE
            itemCityNameVisibility = (javaLangStringEmptyItemCityName) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(itemCityNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, itemCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.isEmpty(item.city_name) ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): StringUtils.isEmpty(item.city_name) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
