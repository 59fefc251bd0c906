/*
 * One member row of a ranking list, read-only from outside. With no constructor or setters, its
 * fields can only be filled by reflection, such as a JSON parser, so the field names must match
 * the incoming keys.
 */
package com.xs.enjoy.model;

/**
 * 排行榜
 */
public class RankingModel {
    private int member_id;
    private String avatar;
    private String nickname;
    private int sex;
    private int is_online;
    private int is_stealth;
    private int is_vip_show;
    private int vip_end_time;

    public int getMember_id() {
        return member_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getIs_online() {
        return is_online;
    }

    public int getIs_stealth() {
        return is_stealth;
    }

    public int getIs_vip_show() {
        return is_vip_show;
    }

    public int getVip_end_time() {
        return vip_end_time;
    }
}
