/*
 * Drives the daily sign-in screen from the current member record. A listener registered with
 * MemberDao formats the gold-coin balance and decides whether the normal or the VIP sign button is
 * shown. It enables or greys out the sign and publish buttons by comparing the member's timestamps
 * with the day start from DateUtils. The same ad objects held by the view model are shown when its
 * ad events fire. The member listener is kept on the view model so onDestroy can detach it.
 */
package com.xs.enjoy.ui.sign;

import android.graphics.Color;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivitySignBindingImpl;
import com.xs.enjoy.util.DateUtils;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 签到界面
 */
public class SignActivity extends BaseActivity<ActivitySignBindingImpl, SignViewModel> {
    

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this,Color.parseColor("#FFBE00"),0);
        // "#.00" always prints two decimals, for example 25000 coins gives 2.5 and is shown as
        // "2.50".
        DecimalFormat df = new DecimalFormat("#.00");

        binding.toolbar.setNavigationOnClickListener(v->{
            finish();
        });
        // The listener is stored on the view model in the same expression so onDestroy can remove
        // it; it fills every view on this screen from the delivered member.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), viewModel.memberBeanListener = (MemberBean memberBean) -> {
            viewModel.memberBean = memberBean;
            // Balances of 10000 or more are shown in units of 10000, for example 123456 gives
            // 12.3456, which is formatted as "12.35". Smaller balances are printed as the raw
            // integer.
            if (memberBean.getGold_coin()>=10000){
                viewModel.goldCoin.set(df.format((float)memberBean.getGold_coin() * 1.0f / 10000.0f));
                viewModel.goldCoinVisible.set(true);
            } else {
                viewModel.goldCoin.set(String.valueOf(memberBean.getGold_coin()));
                // The visible flag is true only for the scaled form.
                viewModel.goldCoinVisible.set(false);
            }

            //是否vip过期，如果过期则显示普通签到 没过期则显示vip签到
            viewModel.normalSignVisible.set(memberBean.getVip_end_time() < DateUtils.serverTimestamp);
            // VIP is active only while vip_end_time is strictly later than the server timestamp.
            // The VIP button then shows signed, grey and disabled if sign_time is at or after the
            // day start from getDayZero, and otherwise shows sign, gold and enabled.
            if (memberBean.getVip_end_time() > DateUtils.serverTimestamp){
                //vip签到是否签到过了
                viewModel.vipSign.set(memberBean.getSign_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                        getString(R.string.signed) : getString(R.string.sign));
                binding.tvVipSign.setShaderEndColor(memberBean.getSign_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                        Color.parseColor("#999999") : Color.parseColor("#FFBE00"));
                binding.tvVipSign.setShaderStartColor(memberBean.getSign_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                        Color.parseColor("#999999") : Color.parseColor("#FFBE00"));
                binding.tvVipSign.setTextColor(memberBean.getSign_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                        Color.parseColor("#303131") : Color.parseColor("#000000"));
                binding.tvVipSign.setEnabled(memberBean.getSign_time() < DateUtils.getDayZero(DateUtils.serverTimestamp));
            }else {
                // Without an active VIP, the VIP button always stays enabled and gold and offers
                // opening VIP instead of signing.
                viewModel.vipSign.set(getString(R.string.open_vip));
                binding.tvVipSign.setShaderEndColor(Color.parseColor("#FFBE00"));
                binding.tvVipSign.setShaderStartColor(Color.parseColor("#FFBE00"));
                binding.tvVipSign.setTextColor(Color.parseColor("#000000"));
                binding.tvVipSign.setEnabled(true);
            }


            // The normal button tests the same sign_time as the VIP button, so a sign-in of either
            // kind marks both as done for the day.
            binding.tvNormalSign.setText(memberBean.getSign_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                    getString(R.string.signed) : getString(R.string.sign));
            binding.tvNormalSign.setShaderEndColor(memberBean.getSign_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                    Color.parseColor("#999999") : Color.parseColor("#FFBE00"));
            binding.tvNormalSign.setShaderStartColor(memberBean.getSign_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                    Color.parseColor("#999999") : Color.parseColor("#FFBE00"));
            binding.tvNormalSign.setTextColor(memberBean.getSign_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                    Color.parseColor("#303131") : Color.parseColor("#000000"));
            binding.tvNormalSign.setEnabled(memberBean.getSign_time() < DateUtils.getDayZero(DateUtils.serverTimestamp));


            // The publish button uses publish_camp_time in the same way, greyed and disabled once
            // it falls on or after the day start.
            binding.tvPublish.setShaderEndColor(memberBean.getPublish_camp_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                    Color.parseColor("#999999") : Color.parseColor("#FFBE00"));
            binding.tvPublish.setShaderStartColor(memberBean.getPublish_camp_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                    Color.parseColor("#999999") : Color.parseColor("#FFBE00"));
            binding.tvPublish.setTextColor(memberBean.getPublish_camp_time() >= DateUtils.getDayZero(DateUtils.serverTimestamp) ?
                    Color.parseColor("#303131") : Color.parseColor("#000000"));
            binding.tvPublish.setEnabled(memberBean.getPublish_camp_time() < DateUtils.getDayZero(DateUtils.serverTimestamp));


        });

        viewModel.bottleTimer();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_sign;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each time the view model fires this event, its full-screen video ad is shown on this
        // activity.
        viewModel.adVideoEvent.observe(this,v->{
            viewModel.mttFullVideoAd.showFullScreenVideoAd(SignActivity.this);
        });
        viewModel.interactionExpressAdEvent.observe(this,v->{
            // The interaction ad is shown only once the view model holds a non-null mTTAd;
            // otherwise the event is ignored.
            if (viewModel.mTTAd!=null){
                viewModel.mTTAd.showInteractionExpressAd(SignActivity.this);
            }
        });

    }
    //注意监听的解除绑定
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener exists only after initData ran, hence the null check before it is detached
        // from MemberDao.
        if (viewModel.memberBeanListener!=null){
            MemberDao.getInstance().remove(viewModel.memberBeanListener);
        }
    }
}
