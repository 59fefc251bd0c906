/*
 * Shows the drift bottle entry screen. It sets a light status bar in the activity background color
 * and binds activity_drift_bottle to DriftBottleViewModel through BR.viewModel; all navigation
 * lives in the view model's commands.
 */
package com.xs.enjoy.ui.driftbottle;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityDriftBottleBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DriftBottleActivity extends BaseActivity<ActivityDriftBottleBinding, DriftBottleViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_drift_bottle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
