/*
 * Holds one post with its author's profile, title, images and timestamp, plus flags such as
 * is_follow and is_like and the like, collection and comment counts. Those flags, two of the
 * counts and member_id have setters, so a screen can change them in place on the same object. It
 * implements Serializable so an instance can be written whole by Java serialization.
 */
package com.xs.enjoy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 帐篷 (集中营帖子)
 */
public class CommunityModel implements Serializable {
    private int id;
    private int member_id;
    private String avatar;
    private String nickname;
    private int age;
    private int sex;
    private String city_name;
    private int is_online;
    private int is_stealth;
    private int is_vip;
    private int is_vip_show;
    private int vip_end_time;
    private String title;
    /**
     * Java serialization writes this list with the post, so its elements must be serializable too
     * when the list is non-empty.
     */
    private List<PhotoModel> images;
    private String create_time;
    private int is_follow;
    private int is_black_list;
    private int is_like;
    private int is_collection;
    private int is_greet;
    private int like_qty;
    private int collection_qty;
    private int comment_qty;

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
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

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_vip_show() {
        return is_vip_show;
    }

    public int getVip_end_time() {
        return vip_end_time;
    }

    public String getTitle() {
        return title;
    }

    public List<PhotoModel> getImages() {
        return images;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_black_list() {
        return is_black_list;
    }

    public void setIs_black_list(int is_black_list) {
        this.is_black_list = is_black_list;
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * like_qty is not touched here, so a caller changing this flag must adjust that count itself
     * if the two should agree.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_collection() {
        return is_collection;
    }

    /**
     * The same holds for is_collection and collection_qty: each setter writes one field only.
     */
    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getIs_greet() {
        return is_greet;
    }

    public void setIs_greet(int is_greet) {
        this.is_greet = is_greet;
    }

    public int getLike_qty() {
        return like_qty;
    }

    public void setLike_qty(int like_qty) {
        this.like_qty = like_qty;
    }

    public int getCollection_qty() {
        return collection_qty;
    }

    public void setCollection_qty(int collection_qty) {
        this.collection_qty = collection_qty;
    }

    /**
     * comment_qty has no setter, so it keeps the value the object was filled with.
     */
    public int getComment_qty() {
        return comment_qty;
    }
}
