/*
 * Callback that hands back a list of selected drift bottle beans.
 */
package com.xs.enjoy.listener;

import com.xs.enjoy.bean.DriftBottleBean;

import java.util.List;

public interface DriftBottleBeanListener {
    void onSelect(List<DriftBottleBean> data);
}
