/*
 * One system message, read-only and filled by reflection; create_time stays the raw text it
 * arrived as.
 */
package com.xs.enjoy.model;

/**
 * 系统消息
 */
public class SystemMessageModel {
    private int id;
    private String content;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
