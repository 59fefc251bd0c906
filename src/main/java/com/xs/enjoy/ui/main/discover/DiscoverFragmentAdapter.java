/*
 * Binds each member row. After the standard data binding, it sets the online indicator, the
 * sex-styled age badge and the avatar, and connects row taps to the click listener passed in by
 * the fragment.
 */
package com.xs.enjoy.ui.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DiscoverFragmentAdapter extends BindingRecyclerViewAdapter<CommunityModel> {
    private OnItemClickListener listener;

    public DiscoverFragmentAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CommunityModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ImageView iv_online_status = binding.getRoot().findViewById(R.id.iv_online_status);
        // The visibility rule lives in VipUtils.onlineStatus, which is given the member id, VIP
        // end time, online flag and stealth flag.
        iv_online_status.setVisibility(VipUtils.onlineStatus(item.getMember_id(), item.getVip_end_time(), item.getIs_online(), item.getIs_stealth()) ? View.VISIBLE : View.GONE);
        TextView tv_age = binding.getRoot().findViewById(R.id.tv_age);
        // Sex 1 gets the male badge and icon; any other value, 0 included, gets the other style.
        if (item.getSex() == 1) {/*男*/
            tv_age.setBackgroundResource(R.drawable.shape_sex_1);
            tv_age.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_sex_1, 0, 0, 0);
        } else {
            tv_age.setBackgroundResource(R.drawable.shape_sex_0);
            tv_age.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_sex_0, 0, 0, 0);
        }
        ImageView iv_avatar = binding.getRoot().findViewById(R.id.iv_avatar);
        GlideUtils.loadCommunity(item.getAvatar(), iv_avatar);
        // Without a listener, rows do not respond to taps.
        if (listener != null) {
            // throttleFirst keeps only the first tap in each one-second window, so a quick double
            // tap fires once. The position and item passed on are the ones from this bind.
            RxView.clicks(binding.getRoot()).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                listener.onItemClick(binding.getRoot(), position, item);
            });
        }
    }
}
