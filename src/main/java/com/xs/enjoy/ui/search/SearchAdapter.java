/*
 * Binds each search result row. After the library's data binding, it loads the avatar and sets the
 * sex icon, VIP badge and online indicator from the member's fields. Then, if a listener is set,
 * it subscribes to taps on the whole row with a one-second throttle and passes the member to the
 * listener.
 */
package com.xs.enjoy.ui.search;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.listener.SearchItemListener;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SearchAdapter extends BindingRecyclerViewAdapter<MemberBean> {
    private SearchItemListener listener;

    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, MemberBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        RoundedImageView ivAvatar = binding.getRoot().findViewById(R.id.iv_avatar);
        GlideUtils.loadAvatar(item.getAvatar(), ivAvatar);
        ImageView ivSex = binding.getRoot().findViewById(R.id.iv_sex);
        ivSex.setImageResource(VipUtils.sexStatus(item.getSex()));

        ImageView ivVip = binding.getRoot().findViewById(R.id.iv_vip);
        // Uses the same VipUtils checks as the ranking rows, keyed here by the member's id field.
        if (VipUtils.vipStatus(item.getId(), item.getVip_end_time(), item.getIs_vip_show())) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

        ImageView ivOnlineStatus = binding.getRoot().findViewById(R.id.iv_online_status);
        if (VipUtils.onlineStatus(item.getId(), item.getVip_end_time(), item.getIs_online(), item.getIs_stealth())) {
            ivOnlineStatus.setVisibility(View.VISIBLE);
        } else {
            ivOnlineStatus.setVisibility(View.GONE);
        }

        // The listener is checked at bind time, so only rows bound after setListener get tap
        // handling; SearchActivity sets it right after creating the adapter.
        if (listener != null) {
            RxView.clicks(binding.getRoot()).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
                listener.onItemClick(item);
            });
        }
    }
}
