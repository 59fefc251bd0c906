/*
 * Shows the profit screen for ProfitViewModel. initData tints the status bar, makes the toolbar's
 * back arrow finish the activity, and starts viewModel.config(), which loads the amounts. Both
 * exchange events from the view model open one shared confirmation dialog, whose redeem button
 * calls back into the view model to run the chosen exchange.
 */
package com.xs.enjoy.ui.profit;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityProfitBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class ProfitActivity extends BaseActivity<ActivityProfitBinding, ProfitViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each observer reads the amount string when the event fires, so the dialog shows whatever
        // config() last computed; false picks the crown variant and true the gold coin variant.
        viewModel.moneyCrownEvent.observe(this, object -> dialogMoneyCrown(false, viewModel.moneyCrown.get()));
        viewModel.moneyGoldCoinEvent.observe(this, object -> dialogMoneyCrown(true, viewModel.moneyGoldCoin.get()));
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setColor(ProfitActivity.this, getResources().getColor(R.color.color_activity_bg), 0);

        binding.toolbar.setNavigationOnClickListener((v) -> finish());

        viewModel.config();
    }

    /**
     * type true means gold coin and false means crown; it picks both the message template and the
     * exchange that runs on redeem.
     */
    public void dialogMoneyCrown(boolean type, String moneyCrwon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and outside taps do not close the dialog, so only the cancel or redeem
        // button dismisses it.
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_money_crown, null);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(String.format(type? getString(R.string.availble_exchange_gold_coin_value) : getString(R.string.availble_exchange_crown_value), moneyCrwon));
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.tv_cancel).setOnClickListener((v) -> alertDialog.dismiss());
        view.findViewById(R.id.tv_redeem_now).setOnClickListener((v) -> {
            alertDialog.dismiss();
            if(type)
                viewModel.exchangeGoldCoin();
            else
                viewModel.exchangeCrown();
        });
        alertDialog.show();

        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = alertDialog.getWindow();
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px; height wraps the content.
        window.setLayout((int) ((double) ViewUtils.getScreenWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
