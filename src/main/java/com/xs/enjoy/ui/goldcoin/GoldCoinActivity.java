/*
 * Runs the gold coin recharge screen by wiring the view model's events to the payment UI and
 * keeping the shown member in sync. A row tap in the adapter fires payTypeEvent, and the pay type
 * dialog here turns the user's choice into a recharge request. The view model then answers with an
 * Alipay or a WeChat pay event, which this activity hands to the matching payment utility. The
 * member listener registered in initData updates both binding and view model, and onDestroy
 * removes it.
 */
package com.xs.enjoy.ui.goldcoin;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityGoldCoinBinding;
import com.xs.enjoy.util.AliPayUtils;
import com.xs.enjoy.util.PayTypeDialogUtils;
import com.xs.enjoy.util.WXPayUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class GoldCoinActivity extends BaseActivity<ActivityGoldCoinBinding, GoldCoinViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Alipay maps to pay type "3" and WeChat to "0"; recharge compares the same strings to
        // decide which pay event to emit.
        viewModel.payTypeEvent.observe(this, model -> {

            PayTypeDialogUtils.dialogPayType(this, new PayTypeDialogUtils.PayTypeListener() {
                @Override
                public void onAliPay() {
                    viewModel.recharge(model, "3");
                }

                @Override
                public void onWXPay() {
                    viewModel.recharge(model, "0");
                }
            });

        });
        viewModel.alipayEvent.observe(this, s -> {
            // 10294 matches the only case viewModel.handler acts on, and that handler ignores a
            // message with any other what code.
            AliPayUtils.pay(s, viewModel.handler, this, 10294);
        });
        viewModel.wxpayTypeEvent.observe(this, wxPayInfoModel -> {
            WXPayUtils.pay(this, wxPayInfoModel);
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The adapter must exist before the member callback below runs, because that callback
        // calls setFirstRecharge on it.
        viewModel.adapter = new GoldCoinAdapter();
        binding.setAdapter(viewModel.adapter);
        viewModel.adapter.setListener(viewModel.listener);

        MemberDao dao = MemberDao.getInstance();
        // Keeping the listener in the view model lets onDestroy unregister it. member.set also
        // supplies the member that both payment success paths read and credit.
        dao.select(SPUtils.getInstance().getInt("member_id"), viewModel.memberBeanListener = bean -> {

            binding.setMember(bean);
            viewModel.member.set(bean);
            viewModel.adapter.setFirstRecharge(bean.getFirst_recharge());
        });
        viewModel.goldCoin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel.memberBeanListener != null) {
            MemberDao.getInstance().remove(viewModel.memberBeanListener);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_coin;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
