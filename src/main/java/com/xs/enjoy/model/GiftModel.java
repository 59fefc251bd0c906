/*
 * Holds a gift's id, name, image and cost; cost is a string, so any arithmetic needs parsing
 * first.
 */
package com.xs.enjoy.model;

/**
 * 礼物
 */
public class GiftModel {
    private int id;
    private String name;
    private String image;
    private String cost;//价格

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCost() {
        return cost;
    }
}
