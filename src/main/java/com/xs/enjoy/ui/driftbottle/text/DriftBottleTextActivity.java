/*
 * Screen for writing a text drift bottle. It shows the view model's bound layout, sets a light
 * status bar in the activity background colour, closes on toolbar back, and hides the soft
 * keyboard whenever the view model raises its hide event before sending.
 */
package com.xs.enjoy.ui.driftbottle.text;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityDriftBottleTextBinding;
import com.xs.enjoy.util.KeyBoardUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DriftBottleTextActivity extends
        BaseActivity<ActivityDriftBottleTextBinding, DriftBottleTextViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model raises this just before it schedules its send.
        viewModel.hideKeyBoardEvent.observe(this, o -> KeyBoardUtils.hideSoftKeyboard(this));
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_drift_bottle_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
