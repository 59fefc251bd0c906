/*
 * Carries share content as four read-only strings; the icon is image data as text, not a link, so
 * it needs decoding.
 */
package com.xs.enjoy.model;

/**
 * 邀请分享
 */
public class InviteShareModel {
    private String icon;//Base64 图片
    private String link;
    private String title;
    private String desc;

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
