/*
 * Binds each ranking row below the podium. After the library's default data binding, it looks up
 * the row's views by id and sets the sex icon, VIP badge, online indicator, avatar, rank number,
 * and a label and unit pair chosen by the ranking type. The type and click listener are plain
 * fields that RankingFragment sets before any data is requested, and the switch reads the type on
 * every bind. Avatar taps are throttled and passed to the listener with the row's position and
 * model.
 */
package com.xs.enjoy.ui.ranking.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.RankingModel;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class RankingAdapter extends BindingRecyclerViewAdapter<RankingModel> {
    /**
     * Ranking category key. The switch below handles "money", "charm" and "hot"; any other value
     * leaves the label and unit views unchanged.
     */
    private String type;
    private OnItemClickListener<RankingModel> onItemClickListener;

    public void setType(String type) {
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener<RankingModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, RankingModel item) {
        // Calling super first lets the library put the item into the layout's binding variable
        // before the manual view edits below are applied.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        TextView tvIndex = binding.getRoot().findViewById(R.id.tv_index);
        TextView tvType = binding.getRoot().findViewById(R.id.tv_type);
        TextView tvUnit = binding.getRoot().findViewById(R.id.tv_unit);
        RoundedImageView ivAvatar = binding.getRoot().findViewById(R.id.iv_avatar);
        ImageView ivSex = binding.getRoot().findViewById(R.id.iv_sex);
        ivSex.setImageResource(VipUtils.sexStatus(item.getSex()));

        ImageView ivVip = binding.getRoot().findViewById(R.id.iv_vip);
        // VipUtils decides from the member id, VIP end time and show flag. GONE rather than
        // INVISIBLE gives the badge's space back to the row.
        if (VipUtils.vipStatus(item.getMember_id(), item.getVip_end_time(), item.getIs_vip_show())) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

        ImageView ivOnlineStatus = binding.getRoot().findViewById(R.id.iv_online_status);
        // The online indicator also depends on the VIP end time and the stealth flag, not only on
        // the online flag.
        if (VipUtils.onlineStatus(item.getMember_id(), item.getVip_end_time(), item.getIs_online(), item.getIs_stealth())) {
            ivOnlineStatus.setVisibility(View.VISIBLE);
        } else {
            ivOnlineStatus.setVisibility(View.GONE);
        }

        GlideUtils.loadAvatar(item.getAvatar(), ivAvatar);
        // The top three are shown in the header, so list rows start at rank 4
        tvIndex.setText(String.valueOf(position + 4));
        // Only the label and unit vary by type. "charm" and "hot" share the same label and differ
        // only in the unit text.
        switch (type) {
            case "money":
                tvType.setText("消耗");
                tvUnit.setText(R.string.gold_coin);
                break;
            case "charm":
                tvType.setText("收获");
                tvUnit.setText(R.string.charm_value);
                break;
            case "hot":
                tvType.setText("收获");
                tvUnit.setText(binding.getRoot().getContext().getString(R.string.popularity));
                break;
        }
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens the user page once. The listener field is read at tap time, so a listener set
        // after binding still takes effect.
        RxView.clicks(ivAvatar).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(ivAvatar, position, item);
            }
        });
    }
}
