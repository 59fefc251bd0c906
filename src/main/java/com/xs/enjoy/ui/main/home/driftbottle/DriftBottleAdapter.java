/*
 * Recycler adapter for drift bottle rows. After the standard data binding, it fills the avatar,
 * sex, VIP and online indicators and wires clicks to a DriftBottleItemListener. For audio rows it
 * sets the progress bar from the bean's duration and progress and picks the play or stop icon from
 * play_status. Because of this, the view model only has to change a bean and notify its row for
 * the row to show its playback state.
 */
package com.xs.enjoy.ui.main.home.driftbottle;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.DriftBottleBean;
import com.xs.enjoy.listener.DriftBottleItemListener;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class DriftBottleAdapter extends BindingRecyclerViewAdapter<DriftBottleBean> {

    /**
     * May be null. While it is null, audio clicks are ignored and no row click handler is set.
     */
    private DriftBottleItemListener listener;

    public void setListener(DriftBottleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, DriftBottleBean driftBottleBean) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, driftBottleBean);
        ImageView ivAvatar = binding.getRoot().findViewById(R.id.iv_avatar);
        GlideUtils.loadAvatar(driftBottleBean.getAvatar(), ivAvatar);
        ImageView ivSex = binding.getRoot().findViewById(R.id.iv_sex);
        ivSex.setImageResource(VipUtils.sexStatus(driftBottleBean.getSex()));
        ImageView ivVip = binding.getRoot().findViewById(R.id.iv_vip);
        ivVip.setVisibility(VipUtils.vipStatus(driftBottleBean.getMember_id(), driftBottleBean.getVip_end_time(), driftBottleBean.getIs_vip_show()) ? View.VISIBLE : View.GONE);
        ImageView ivOnlineStatus = binding.getRoot().findViewById(R.id.iv_online_status);
        ivOnlineStatus.setVisibility(VipUtils.onlineStatus(driftBottleBean.getMember_id(), driftBottleBean.getVip_end_time(), driftBottleBean.getIs_online(), driftBottleBean.getIs_stealth()) ? View.VISIBLE : View.GONE);
        // Only type 1 rows get the progress bar and audio icon handling.
        if (driftBottleBean.getType() == 1) {
            ZzHorizontalProgressBar progressBar = binding.getRoot().findViewById(R.id.progress_bar);
            ImageView ivAudio = binding.getRoot().findViewById(R.id.iv_audio);
            // The bar's maximum is the clip duration, so progress must be stored in the same units
            // as the duration.
            progressBar.setMax(driftBottleBean.getDuration());
            progressBar.setProgress(driftBottleBean.getProgress());
            ivAudio.setImageResource(driftBottleBean.getPlay_status() == 0 ? R.mipmap.ic_play_audio_start : R.mipmap.ic_play_audio_stop);
            // throttleFirst treats taps within one second as a single click, so a double tap does
            // not start the clip and then stop it at once.
            RxView.clicks(ivAudio)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        if (listener != null) {
                            listener.onAudioClick(position, driftBottleBean);
                        }
                    });
        }
        // The row click handler is attached only if a listener is set at bind time. A listener set
        // later reaches only rows bound after that.
        if (listener != null) {
            binding.getRoot().setOnClickListener(v -> {
                listener.onItemClick(driftBottleBean);
            });
        }
    }
}
