/*
 * Shows up to eight gifts in a list with one selected entry, tracked by position in index, and
 * reports icon taps through an optional listener. Binding draws the selected entry's icon and both
 * texts in a highlight color, and setIndex moves the highlight by refreshing only the old and new
 * positions. A tap does not select anything by itself; the listener has to call setIndex back, as
 * the view model's listener does.
 */
package com.xs.enjoy.ui.chat.gift.guard;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.GiftModel;
import com.xs.enjoy.util.GlideUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class GuardAdapter extends BindingRecyclerViewAdapter<GiftModel> {

    /**
     * Starts at 0, so the first gift counts as selected before any tap, and the view model's put
     * reads this value directly.
     */
    private int index = 0;

    public void setIndex(int index) {
        int old = this.index;
        this.index = index;
        //局部刷新
        notifyItemChanged(old, old);
        //刷新点击的item
        notifyItemChanged(index, index);
    }

    public int getIndex() {
        return index;
    }

    private OnItemClickListener<GiftModel> listener;

    public void setListener(OnItemClickListener<GiftModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, GiftModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ImageView imageView = binding.getRoot().findViewById(R.id.iv_gift);
        GlideUtils.loadGiftGive(item.getImage(), imageView);
        // The highlight is decided at bind time from index, which is why setIndex must rebind both
        // the old and the new position.
        imageView.setSelected(index == position);
        TextView tv1 = binding.getRoot().findViewById(R.id.tv_gift_name);
        TextView tv2 = binding.getRoot().findViewById(R.id.tv_gift_value);
        tv1.setTextColor(index == position ? Color.parseColor("#FFBE00") : Color.parseColor("#606266"));
        tv2.setTextColor(index == position ? Color.parseColor("#FFBE00") : Color.parseColor("#c4c4c4"));
        // The lambda keeps this bind's position and item, so a tap reports the entry that was
        // bound to the view.
        RxView.clicks(imageView)
                //一秒钟之内只取一个点击事件，防抖操作
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (listener != null) {
                        listener.onItemClick(imageView, position, item);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // With 12 gifts loaded, only positions 0 to 7 are shown, so no higher index can come from
        // a tap.
        return super.getItemCount() <= 8 ? super.getItemCount() : 8;
    }
}
