package com.xs.enjoy.ui.memberlist;

import android.view.View;

import com.xs.enjoy.model.MemberModel;

/**
 * Describe:列表项点击事件
 */
public interface MemberListItemListener {
    /**
     * View:点击的View控件
     * position:列表索引
     * item:点击的用户数据
     */
    void onItemClick(View view, int position, MemberModel item);
}
