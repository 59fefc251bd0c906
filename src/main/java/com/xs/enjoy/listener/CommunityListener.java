/*
 * Callback that reports a clicked community item with its view, point and model.
 */
package com.xs.enjoy.listener;

import android.view.View;

import com.xs.enjoy.model.CommunityModel;

public interface CommunityListener {
    void onItemClick(View view, int point, CommunityModel model);
}
