/*
 * One entry in the gold coin list, pairing a coin count with its money amount; both are int, and
 * the class is Serializable.
 */
package com.xs.enjoy.model;

import java.io.Serializable;

/**
 * 金币列表
 */
public class GoldCoinModel implements Serializable {
    private int gold_coin;  //金币
    private int money;      //对应的金额

    public int getGold_coin() {
        return gold_coin;
    }

    public void setGold_coin(int gold_coin) {
        this.gold_coin = gold_coin;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
