/*
 * Two callbacks for a drift bottle item: a whole-item click, and an audio click with its position.
 */
package com.xs.enjoy.listener;

import com.xs.enjoy.bean.DriftBottleBean;

public interface DriftBottleItemListener {
    void onItemClick(DriftBottleBean bean);
    void onAudioClick(int position, DriftBottleBean bean);
}
