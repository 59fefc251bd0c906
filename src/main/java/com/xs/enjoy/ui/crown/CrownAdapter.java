/*
 * Binds each CrownModel row of the crown list. It hides the first dash view and fills the crown
 * count and price text from string templates. Taps on the exchange button are passed to the
 * CrownItemListener that the activity sets.
 */
package com.xs.enjoy.ui.crown;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.R;
import com.xs.enjoy.listener.CrownItemListener;
import com.xs.enjoy.model.CrownModel;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CrownAdapter extends BindingRecyclerViewAdapter<CrownModel> {
    /**
     * Formats the price with exactly two decimals, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private CrownItemListener listener;

    public void setListener(CrownItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CrownModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        binding.getRoot().findViewById(R.id.tv_double_first_dash).setVisibility(View.GONE);
        TextView tv_crown = binding.getRoot().findViewById(R.id.tv_crown);
        tv_crown.setText(String.format(binding.getRoot().getContext().getString(R.string.exchange_crown), item.getCrown()));
        TextView tv_price = binding.getRoot().findViewById(R.id.tv_price);
        tv_price.setText(String.format(binding.getRoot().getContext().getString(R.string.crown_price), df.format(item.getLow_distance())));



        // throttleFirst passes on only the first click in each one-second window, so a double tap
        // opens one pay-type dialog; with a null listener, taps do nothing.
        RxView.clicks(binding.getRoot().findViewById(R.id.tv_exchange))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(avoid -> {
                    if (listener != null)
                        listener.onItemClick(position, item);
                });
    }
}
