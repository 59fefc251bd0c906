/*
 * RecyclerView binding adapter for the crown gift grid that tracks one selected position and draws
 * it highlighted. onBindBinding applies the selected styling and attaches a throttled click
 * handler that reports the tap to the listener; the view model's listener then calls setIndex,
 * which rebinds the old and new rows. The grid shows at most eight items.
 */
package com.xs.enjoy.ui.chat.gift.crownking;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.GiftModel;
import com.xs.enjoy.util.GlideUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CrownKingAdapter extends BindingRecyclerViewAdapter<GiftModel> {
    /**
     * Selected position, starting at the first item; CrownKingFragmentViewModel.put also reads it
     * to choose which gift to send.
     */
    private int index = 0;
    private OnItemClickListener<GiftModel> listener;

    public void setIndex(int index) {
        int tmpIndex = this.index;
        this.index = index;
        // Both positions are notified so the old row loses its highlight; for example moving from
        // 2 to 5 rebinds rows 2 and 5, each with its own position as payload.
        notifyItemChanged(tmpIndex, tmpIndex);
        notifyItemChanged(index, index);
    }

    public int getIndex() {
        return index;
    }

    public void setListener(OnItemClickListener<GiftModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, GiftModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ImageView iv = binding.getRoot().findViewById(R.id.iv_gift);
        GlideUtils.loadGiftGive(item.getImage(), iv);

        // Selected state on the image lets its drawable render the chosen look.
        iv.setSelected(index == position ? true : false);

        TextView tvName = binding.getRoot().findViewById(R.id.tv_gift_name);
        TextView tvValue = binding.getRoot().findViewById(R.id.tv_gift_value);
        tvName.setTextColor(index == position ? Color.parseColor("#FFBE00") : Color.parseColor("#606266"));
        tvValue.setTextColor(index == position ? Color.parseColor("#FFBE00") : Color.parseColor("#c4c4c4"));
        // throttleFirst drops further taps that land within one second of the first.
        RxView.clicks(iv).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (listener != null) {
                listener.onItemClick(iv, position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the grid at eight: with 12 gifts loaded only the first 8 show, and with 5 all 5
        // show.
        return super.getItemCount() <= 8 ? super.getItemCount() : 8;
    }
}
