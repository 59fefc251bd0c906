/*
 * Holds one admirer entry. With only getters and no constructor arguments, its fields can be set
 * only reflectively, and unset ones read as 0 or null.
 */
package com.xs.enjoy.model;

/**
 * 爱慕者 (会员)
 */
public class AdmirerModel {
    private int id;//会员ID
    private String avatar;
    private String nickname;
    private int count;//爱慕值
    private int is_vip;
    private int is_vip_show;
    private int vip_end_time;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getCount() {
        return count;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_vip_show() {
        return is_vip_show;
    }

    public int getVip_end_time() {
        return vip_end_time;
    }
}
