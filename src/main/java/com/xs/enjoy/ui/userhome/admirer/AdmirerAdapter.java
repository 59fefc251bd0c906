package com.xs.enjoy.ui.userhome.admirer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.AdmirerModel;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adds row details on top of the default data binding for the admirer ranking. It shows a VIP
 * badge, loads the avatar, and marks rank: the first three rows get icons and the rest get a
 * 1-based number. Avatar taps are throttled and forwarded to an optional listener.
 */
public class AdmirerAdapter extends BindingRecyclerViewAdapter<AdmirerModel> {
    private OnItemClickListener<AdmirerModel> listener;

    public void setListener(OnItemClickListener<AdmirerModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, AdmirerModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        TextView tvIndex = binding.getRoot().findViewById(R.id.tv_index);
        ImageView ivIcon = binding.getRoot().findViewById(R.id.iv_icon);
        RoundedImageView ivAvatar = binding.getRoot().findViewById(R.id.iv_avatar);
        ImageView ivVip = binding.getRoot().findViewById(R.id.iv_vip);
        // The badge is visible only when is_vip is 1, vip_end_time is later than
        // DateUtils.serverTimestamp, and is_vip_show is 1. For example, a VIP whose end time has
        // passed gets GONE.
        ivVip.setVisibility(item.getIs_vip() == 1 && item.getVip_end_time() > DateUtils.serverTimestamp && item.getIs_vip_show() == 1 ? View.VISIBLE : View.GONE);
        GlideUtils.loadAvatar(item.getAvatar(), ivAvatar);
        // The text is set even for the first three rows, where it stays hidden. Position 3 shows
        // "4".
        tvIndex.setText(String.valueOf(position + 1));
        // Every branch sets both views' visibility because rows are reused. A row that showed a
        // crown at position 0 must hide the icon and show its number when rebound at, say,
        // position 5.
        switch (position) {
            case 0:
                tvIndex.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.ic_crown);
                break;
            case 1:
                tvIndex.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.ic_silver_medal);
                break;
            case 2:
                tvIndex.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.ic_bronze_medal);
                break;
            default:
                ivIcon.setVisibility(View.GONE);
                tvIndex.setVisibility(View.VISIBLE);
                break;
        }
        // Each bind adds a new click subscription. throttleFirst passes the first tap and drops
        // any others within the next second. The position and item are the ones captured at this
        // bind.
        RxView.clicks(ivAvatar).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (null != listener) {
                listener.onItemClick(ivAvatar, position, item);
            }
        });
    }
}
