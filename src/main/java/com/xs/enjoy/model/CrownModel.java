/*
 * One entry in the crown exchange list, holding a crown count and a remaining amount. It
 * implements Serializable, so it can be passed on through Java serialization.
 */
package com.xs.enjoy.model;

import java.io.Serializable;

/**
 * 兑换皇冠列表
 */
public class CrownModel implements Serializable {
    private int crown;          //皇冠个数
    private int low_distance;   //剩余

    public int getCrown() {
        return crown;
    }

    public void setCrown(int crown) {
        this.crown = crown;
    }

    public int getLow_distance() {
        return low_distance;
    }

    public void setLow_distance(int low_distance) {
        this.low_distance = low_distance;
    }
}
