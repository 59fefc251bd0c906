/*
 * Callback for a click on a MemberBean search result.
 */
package com.xs.enjoy.listener;

import com.xs.enjoy.bean.MemberBean;

public interface SearchItemListener {
    void onItemClick(MemberBean model);
}
