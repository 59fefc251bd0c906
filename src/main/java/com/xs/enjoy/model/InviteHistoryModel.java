package com.xs.enjoy.model;

import androidx.databinding.BaseObservable;

/**
 * 邀请记录; type 1 is the list's header row (my invite code and the totals), which is updated in
 * place, so its setters notify the binding.
 */
public class InviteHistoryModel extends BaseObservable {
    private int type;           //0 邀请记录 1 顶部邀请码
    private String avatar;
    private String nickname;
    private String create_time;
    private int count;          //邀请人数
    private int vip;            //开通vip人数
    private String money;       //收益

    public InviteHistoryModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyChange();
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
        notifyChange();
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyChange();
    }
}
