/*
 * A VIP package built in code from a month count, price text and title; the price stays a string,
 * so setMoney can swap in already formatted text.
 */
package com.xs.enjoy.model;

/**
 * VIP 套餐
 */
public class VipPackageModel {
    private int month;//月数
    private String money;//价格 "36.00"
    private String subject;//标题

    public VipPackageModel(int month, String money, String subject) {
        this.month = month;
        this.money = money;
        this.subject = subject;
    }

    public int getMonth() {
        return month;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSubject() {
        return subject;
    }
}
