/*
 * Callback for a click on a CrownModel entry, given with its point.
 */
package com.xs.enjoy.listener;

import com.xs.enjoy.model.CrownModel;

public interface CrownItemListener {
    void onItemClick(int point, CrownModel model);
}
