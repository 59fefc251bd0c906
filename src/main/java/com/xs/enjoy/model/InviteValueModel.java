/*
 * Holds the three invite totals, with the same names and types as InviteHistoryModel's count, vip
 * and money.
 */
package com.xs.enjoy.model;

/**
 * 邀请统计
 */
public class InviteValueModel {
    private int count;//邀请人数
    private int vip;//开通vip人数
    private String money;//收益

    public int getCount() {
        return count;
    }

    public int getVip() {
        return vip;
    }

    public String getMoney() {
        return money;
    }
}
