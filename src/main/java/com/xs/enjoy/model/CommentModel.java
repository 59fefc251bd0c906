/*
 * Holds one comment: who wrote it, the optional member it answers, its text, time and images, with
 * getters only.
 */
package com.xs.enjoy.model;

import java.util.List;

/**
 * 评论
 */
public class CommentModel {
    private int id;
    private int concentration_id;//帐篷ID
    private int from_member_id;
    /**
     * The from_ fields describe the author and are stored flat rather than as a member object.
     */
    private String from_avatar;
    private String from_nickname;
    private int from_is_vip;
    private int from_is_vip_show;
    private int from_vip_end_time;
    private int to_member_id;//回复的会员ID, 0 不是回复
    private String to_nickname;
    private String content;
    /**
     * Time is kept as the received text, not parsed.
     */
    private String create_time;
    private List<PhotoModel> images;//帐篷图片

    public int getId() {
        return id;
    }

    public int getConcentration_id() {
        return concentration_id;
    }

    public int getFrom_member_id() {
        return from_member_id;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public int getFrom_is_vip() {
        return from_is_vip;
    }

    public int getFrom_is_vip_show() {
        return from_is_vip_show;
    }

    public int getFrom_vip_end_time() {
        return from_vip_end_time;
    }

    public int getTo_member_id() {
        return to_member_id;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this comment; it is null
     * when never set.
     */
    public List<PhotoModel> getImages() {
        return images;
    }
}
