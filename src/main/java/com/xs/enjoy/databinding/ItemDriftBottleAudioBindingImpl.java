/*
 * Binds a DriftBottleBean to the item_drift_bottle_audio views. The constructor maps 12 view slots
 * once, setItem sets bit 0x1 of mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads the
 * nickname, city name, online state and duration, derives a duration label and two visibilities,
 * and writes them to the text views, the online icon and the container at slot 3.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ItemDriftBottleAudioBindingImpl extends ItemDriftBottleAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views carry ids but no expressions, so mapBindings finds them by id and puts
        // them in slots 6 to 11; slots 0 to 5 are found through binding tags.
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.iv_sex, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.iv_audio, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public ItemDriftBottleAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all: the tagged views 0 to 5 plus the six views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDriftBottleAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map; for example, ivOnlineStatus is slot 2 and tvNickname is
        // slot 1, and both are bound below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Once the references are held, the tags on the bound views are cleared so the markers
        // mapBindings used don't remain on them.
        this.ivOnlineStatus.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAudioDuration.setTag(null);
        this.tvCityName.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Queues the first pass, which runs with whatever bean is set by then, or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value drops to just the
                // invalidate bit.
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
        // Id 1 is the only variable; other ids return false. A value of another type throws
        // ClassCastException at the cast.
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
            // Set under the lock executeBindings uses for its snapshot, so the change lands in the
            // current pass or triggers another one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bean need a new setItem call to
        // show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset together with the read, so a later setItem schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueOfItemDuration = null;
        int tvAudioDurationVisibility = 0;
        int ivOnlineStatusVisibility = 0;
        java.lang.String valueOfItemDurationJavaLangString2 = null;
        boolean itemCityNameJavaLangObjectNull = false;
        java.lang.String itemNickname = null;
        boolean itemIsOnlineEqual1 = false;
        com.xs.enjoy.bean.DriftBottleBean item = mItem;
        java.lang.String itemCityName = null;
        int itemIsOnline = 0;
        int itemDuration = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the ints stay 0 and the strings stay null, so the duration
                // label becomes 0 followed by a double quote and the online icon is GONE.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.city_name
                    itemCityName = item.getCity_name();
                    // read item.is_online
                    itemIsOnline = item.getIs_online();
                    // read item.duration
                    itemDuration = item.getDuration();
                }


                // read StringUtils.isEmpty(item.city_name)
                itemCityNameJavaLangObjectNull = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(itemCityName);
                // read (item.is_online) == (1)
                itemIsOnlineEqual1 = (itemIsOnline) == (1);
                // read String.valueOf(item.duration)
                valueOfItemDurationJavaLangString2 = java.lang.String.valueOf(itemDuration);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCityNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsOnlineEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isEmpty(item.city_name) ? View.INVISIBLE : View.VISIBLE
                tvAudioDurationVisibility = ((itemCityNameJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (item.is_online) == (1) ? View.VISIBLE : View.GONE
                ivOnlineStatusVisibility = ((itemIsOnlineEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(item.duration) + "\""
                valueOfItemDuration = valueOfItemDurationJavaLangString2 + "\"";
        }
        // All five writes happen together whenever the item or invalidate bit was set; tvContent,
        // the avatar and the other views found only by id get nothing here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivOnlineStatus.setVisibility(ivOnlineStatusVisibility);
            this.mboundView3.setVisibility(tvAudioDurationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioDuration, valueOfItemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, itemCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
