/*
 * Holds one drift bottle as the list shows it: who posted it, text or a voice key with its length,
 * and the poster's profile flags. Only is_greet, play_status and progress have setters, so these
 * three alone can change after the object is filled; every other field keeps the value it was
 * given.
 */
package com.xs.enjoy.bean;

/**
 * 漂流瓶; play_status and progress are kept by the client only (list playback state)
 */
public class DriftBottleBean {
    private int id;
    private int member_id;
    private int type;//0 文字 1 语音
    private String content;
    private String voice;//语音七牛key
    private int duration;//语音时长 秒
    private String avatar;
    private String nickname;
    private int sex;
    private String city_name;
    private int is_online;
    private int is_stealth;
    private int is_vip_show;
    private int vip_end_time;
    private int is_greet;//1 已打招呼
    private int play_status;//0 未播放 1 播放中
    private int progress;//已播放 秒

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getVoice() {
        return voice;
    }

    public int getDuration() {
        return duration;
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

    public String getCity_name() {
        return city_name;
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

    public int getIs_greet() {
        return is_greet;
    }

    /**
     * The one poster field with a setter, so a greeting can be recorded on the shown bottle and
     * displayed without another lookup.
     */
    public void setIs_greet(int is_greet) {
        this.is_greet = is_greet;
    }

    public int getPlay_status() {
        return play_status;
    }

    /**
     * Set by the client while a voice bottle plays in the list; nothing in this class resets it,
     * so whoever starts or stops playback must update it.
     */
    public void setPlay_status(int play_status) {
        this.play_status = play_status;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Counts seconds played and is read beside duration, which is also in seconds; nothing here
     * keeps it within duration.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
