/*
 * Same shape as CommunityListener: view, point and CommunityModel for a clicked item.
 */
package com.xs.enjoy.listener;

import android.view.View;

import com.xs.enjoy.model.CommunityModel;

public interface TentDetailsItemListener {
    void onItemClick(View view, int point, CommunityModel model);
}
