/*
 * Separate click and long-click callbacks for a PhotoModel at a given point.
 */
package com.xs.enjoy.listener;

import com.xs.enjoy.model.PhotoModel;

public interface PhotoItemListener {
    void onItemClick(int point, PhotoModel model);

    void onItemLongClick(int point, PhotoModel model);
}
