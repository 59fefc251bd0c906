/*
 * Binds each gold coin package row with a promotion badge chosen by position, formatted coin and
 * price texts, and a throttled exchange button. The button reports the tapped package to the
 * listener that the activity takes from the view model.
 */
package com.xs.enjoy.ui.goldcoin;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.GoldCoinItemListener;
import com.xs.enjoy.model.GoldCoinModel;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class GoldCoinAdapter extends BindingRecyclerViewAdapter<GoldCoinModel> {

    /**
     * Formats prices with exactly two decimals, so 6 shows as "6.00" and 12.5 as "12.50".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private GoldCoinItemListener listener;
    private int firstRecharge;

    public void setListener(GoldCoinItemListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the member's first recharge value and calls notifyDataSetChanged, so every bound row
     * is bound again.
     */
    public void setFirstRecharge(int firstRecharge) {
        this.firstRecharge = firstRecharge;
        notifyDataSetChanged();
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, final int position, GoldCoinModel model) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, model);

        // Only positions 2 to 5 get badge text. Every other position sets GONE, which also clears
        // a badge left on a recycled row.
        TextView tv = binding.getRoot().findViewById(R.id.tv_double_first_dash);
        if (position == 2) {
            tv.setText("多得1000");
            tv.setVisibility(View.VISIBLE);
        }else if (position == 3) {
            tv.setText("多得3000");
            tv.setVisibility(View.VISIBLE);
        }else if (position == 4) {
            tv.setText("多得6766");
            tv.setVisibility(View.VISIBLE);
        } else if (position == 5){
            tv.setText("限时五折");
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }

        TextView tv_gold_coin = binding.getRoot().findViewById(R.id.tv_gold_coin);
        tv_gold_coin.setText(String.format(binding.getRoot().getContext().getString(R.string.exchange_gold_coin), model.getGold_coin()));
        TextView tv_price = binding.getRoot().findViewById(R.id.tv_price);
        tv_price.setText(String.format(binding.getRoot().getContext().getString(R.string.crown_price), df.format(model.getMoney())));

        View bt_exchange = binding.getRoot().findViewById(R.id.tv_exchange);
        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap starts only one pay type dialog. The listener is read at click time, so a
        // listener set after binding is still used, and a null listener makes the click do
        // nothing.
        RxView.clicks(bt_exchange)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    GoldCoinItemListener listener = this.listener;
                    if (listener != null) {
                        listener.onItemClick(position, model);
                    }
                });
    }
}
