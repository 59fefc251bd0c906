/*
 * Shows the about screen: it inflates activity_about, binds AboutViewModel to the layout's
 * viewModel variable, tints the status bar, closes on the toolbar's navigation button and fills
 * the version label with the formatted app version name.
 */
package com.xs.enjoy.ui.about;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityAboutBinding;
import com.xs.enjoy.util.PhoneUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        this.setLight(true);
    }

    @Override
    public void initData() {
        super.initData();
        // The trailing 0 is the alpha passed to StatusBarUtil, so the bar takes the page
        // background colour with no added dark overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg),0);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The version_name string is a format pattern that takes the version name as its one
        // argument.
        viewModel.versionName.set(String.format(getString(R.string.version_name),PhoneUtils.getAppVersionName()));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
