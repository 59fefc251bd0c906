/*
 * Displays the member's VIP status and the package choices, and drives payment. Package taps in
 * the view model toggle the three selectable rows, and the pay command opens a pay-type dialog.
 * The chosen type goes back to the view model's recharge call, whose Alipay or WeChat event starts
 * the matching pay flow. Member data comes from a MemberDao listener kept in the view model, so
 * onDestroy can unregister it.
 */
package com.xs.enjoy.ui.vip;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityVipBinding;
import com.xs.enjoy.util.AliPayUtils;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.PayTypeDialogUtils;
import com.xs.enjoy.util.WXPayUtils;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Values 1, 2 and 3 select the month, season and year rows, and exactly one row is
        // selected for each of these values.
        viewModel.vipPackageEvent.observe(this, integer -> {
            binding.rlMonth.setSelected(integer == 1);
            binding.rlSeason.setSelected(integer == 2);
            binding.rlYear.setSelected(integer == 3);
        });

        viewModel.payTypeEvent.observe(this, model -> PayTypeDialogUtils.dialogPayType(this, new PayTypeDialogUtils.PayTypeListener() {
            @Override
            public void onAliPay() {
                // The pay-type strings "3" for Alipay and "0" for WeChat are the values recharge
                // compares against to pick which event to fire.
                viewModel.recharge(model, "3");
            }

            @Override
            public void onWXPay() {
                viewModel.recharge(model, "0");
            }
        }));

        // 10294 is the message code that viewModel.handler checks in handleMessage, so the Alipay
        // result reaches that handler.
        viewModel.alipayEvent.observe(this, s -> AliPayUtils.pay(s, viewModel.handler, this, 10294));

        viewModel.wxpayTypeEvent.observe(this, wxPayInfoModel -> WXPayUtils.pay(this, wxPayInfoModel));
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), viewModel.memberBeanListener = memberBean -> {
            binding.setNickName(memberBean.getNickname());
            // An is_vip of 0 treats the member as non-VIP, enabling the first-offer state and
            // hiding the icon; for VIP members the icon is also hidden once vip_end_time is not
            // greater than DateUtils.serverTimestamp.
            if (memberBean.getIs_vip() == 0) {
                binding.setVipTip(getString(R.string.vip_not_activate));
                viewModel.firstOfferStatus.set(true);
                viewModel.vipStatusTip.set(getString(R.string.activate_now));
                binding.ivVip.setVisibility(View.GONE);
            } else {
                // vip_end_time is multiplied by 1000L to turn seconds into the milliseconds that
                // Date expects, so 1000 becomes 1000000; the long literal keeps a large int
                // product from overflowing.
                binding.setVipTip(getString(R.string.vip_end_time) + DateUtils.date2Str(new Date(memberBean.getVip_end_time() * 1000L)));
                viewModel.firstOfferStatus.set(false);
                viewModel.vipStatusTip.set(getString(R.string.renew_now));
                binding.ivVip.setVisibility(memberBean.getVip_end_time()>DateUtils.serverTimestamp?View.VISIBLE:View.GONE);
            }

            GlideUtils.loadAvatar(memberBean.getAvatar(), binding.ivAvatar);
        });
        binding.tvVipExample.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Month starts selected to match the initial vipPackage value of 1 in the view model.
        binding.rlMonth.setSelected(true);
        binding.rlSeason.setSelected(false);
        binding.rlYear.setSelected(false);
        viewModel.getPackage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel.memberBeanListener != null) {
            MemberDao.getInstance().remove(viewModel.memberBeanListener);
        }
    }
}
