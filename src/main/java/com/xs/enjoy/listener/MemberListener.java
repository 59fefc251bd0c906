/*
 * Callback that passes on a changed MemberBean.
 */
package com.xs.enjoy.listener;

import com.xs.enjoy.bean.MemberBean;

public interface MemberListener {
    void onChange(MemberBean model);
}
