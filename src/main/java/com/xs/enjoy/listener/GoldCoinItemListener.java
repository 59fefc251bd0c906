/*
 * Callback for a click on a GoldCoinModel entry, given with its point.
 */
package com.xs.enjoy.listener;

import com.xs.enjoy.model.GoldCoinModel;

public interface GoldCoinItemListener {
    void onItemClick(int point, GoldCoinModel model);
}
