/*
 * Describes one guard gift between two members: who sent and received it, which gift it is, how
 * many days it lasts and when it ends. It also holds names, avatars and the gift image for
 * display. Getters and setters pass values through unchanged. Unlike CrownModel and GoldCoinModel,
 * it does not implement Serializable.
 */
package com.xs.enjoy.model;

public class GuardModel {
    private int id;
    private int to_member_id;        //收到守护ID
    private int from_member_id;      //赠送送守护ID
    private int gift_id;             //守护礼物ID
    private int effective_days;      //有效期天数
    /**
     * end_time is a numeric long timestamp, while create_time and update_time are strings. Expiry
     * checks can therefore compare numbers directly, but the other two must be parsed first; the
     * unit of end_time is not fixed here.
     */
    private long end_time;           //到期时间  时间戳
    private String create_time;       //创建时间
    private String update_time;       //更新时间

    /**
     * The fields from here down are display data kept alongside the ids; no code keeps
     * from_member_name or the avatars in step with from_member_id or to_member_id.
     */
    private String gift_image;          //礼物
    private String from_member_name;    //赠送者名字
    private String from_member_avatar;  //赠送者头像
    private String to_member_avatar;  //接收者头像

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTo_member_id() {
        return to_member_id;
    }

    public void setTo_member_id(int to_member_id) {
        this.to_member_id = to_member_id;
    }

    public int getFrom_member_id() {
        return from_member_id;
    }

    public void setFrom_member_id(int from_member_id) {
        this.from_member_id = from_member_id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getEffective_days() {
        return effective_days;
    }

    public void setEffective_days(int effective_days) {
        this.effective_days = effective_days;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getGift_image() {
        return gift_image;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public String getFrom_member_avatar() {
        return from_member_avatar;
    }

    public void setFrom_member_avatar(String from_member_avatar) {
        this.from_member_avatar = from_member_avatar;
    }

    public String getFrom_member_name() {
        return from_member_name;
    }

    public void setFrom_member_name(String from_member_name) {
        this.from_member_name = from_member_name;
    }

    public String getTo_member_avatar() {
        return to_member_avatar;
    }

    public void setTo_member_avatar(String to_member_avatar) {
        this.to_member_avatar = to_member_avatar;
    }
}
