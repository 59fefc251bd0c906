/*
 * Carries one gift notice pushed to the public screen: sender and receiver ids and names, gift id,
 * cost, image, name and quantities. Member ids are int, but gift_id, gift_cost, gift_qty and qty
 * are Strings, so any arithmetic on cost or count needs parsing first. Accessors store and return
 * values unchanged.
 */
package com.xs.enjoy.model;

/**
 * 系统公屏推送礼物信息
 * <p>
 * from_member_name 用户昵称 from_member_id 用户id  to_member_id 接收者ID
 * gift_id 礼物ID  image 礼物图标  gift_cost 礼物金币
 */

public class PublicScreenGiftModel {
    private int from_member_id;
    private String from_member_name;
    private String gift_cost;
    private String gift_id;
    /**
     * gift_mold is an int whose values this class does not define; it is copied through as
     * received.
     */
    private int gift_mold;
    /**
     * Two quantity fields, gift_qty and qty, sit side by side as Strings; nothing here ties one to
     * the other or checks that they agree.
     */
    private String gift_qty;
    private String image;
    private String name;
    private String qty;
    private int to_member_id;
    private String to_member_name;

    public int getFrom_member_id() {
        return from_member_id;
    }

    public void setFrom_member_id(int from_member_id) {
        this.from_member_id = from_member_id;
    }

    public String getFrom_member_name() {
        return from_member_name;
    }

    public void setFrom_member_name(String from_member_name) {
        this.from_member_name = from_member_name;
    }

    public String getGift_cost() {
        return gift_cost;
    }

    public void setGift_cost(String gift_cost) {
        this.gift_cost = gift_cost;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public int getGift_mold() {
        return gift_mold;
    }

    public void setGift_mold(int gift_mold) {
        this.gift_mold = gift_mold;
    }

    public String getGift_qty() {
        return gift_qty;
    }

    public void setGift_qty(String gift_qty) {
        this.gift_qty = gift_qty;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public int getTo_member_id() {
        return to_member_id;
    }

    public void setTo_member_id(int to_member_id) {
        this.to_member_id = to_member_id;
    }

    public String getTo_member_name() {
        return to_member_name;
    }

    public void setTo_member_name(String to_member_name) {
        this.to_member_name = to_member_name;
    }
}
