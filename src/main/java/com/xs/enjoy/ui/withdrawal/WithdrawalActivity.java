/*
 * Withdrawal screen: binds activity_withdrawal to WithdrawalViewModel through BR.viewModel,
 * colours the status bar and closes on the toolbar back arrow. It hides the soft keyboard whenever
 * the view model fires hideKeyBoardEvent, which happens before each request.
 */
package com.xs.enjoy.ui.withdrawal;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityWithdrawalBinding;
import com.xs.enjoy.util.KeyBoardUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 提现: the amount typed here is sent to the server, opened from the earnings screen once the
 * member is certified.
 */
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, WithdrawalViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this activity as owner, so the event stops being delivered once the screen
        // is destroyed.
        viewModel.hideKeyBoardEvent.observe(this, o -> KeyBoardUtils.hideSoftKeyboard(this));
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }
}
