/*
 * Loads images into ImageViews through Glide. Every public loader is the same call to load, so all
 * screens share one path rule, and changing load changes them all.
 */
package com.xs.enjoy.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xs.enjoy.R;

/**
 * @desc 图片加载. Takes full URLs, local paths, or bare upload keys, which the server serves
 * at {@code <base_url>files/<key>}.
 */
public class GlideUtils {

    private static void load(String path, ImageView imageView) {
        // Paths starting with "http" (https too), "/" or "content:" pass through unchanged; key
        // "a.jpg" becomes base_url + "files/a.jpg". A null path skips the prefix and goes to Glide
        // as is.
        if (path != null && !path.startsWith("http") && !path.startsWith("/") && !path.startsWith("content:")) {
            path = imageView.getContext().getString(R.string.base_url) + "files/" + path;
        }
        // Glide.with(imageView) ties the request to the view, and loading into it replaces any
        // earlier request on that view.
        Glide.with(imageView).load(path).into(imageView);
    }

    /** 头像 */
    public static void loadAvatar(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 聊天礼物 */
    public static void loadGift(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 赠送礼物列表 */
    public static void loadGiftGive(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 社区卡片 */
    public static void loadCommunity(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 社区图片 */
    public static void loadCommunityPicture(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 帐篷列表 */
    public static void loadTentFragment(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 发布帐篷: local picture */
    public static void loadTentImage(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 评论列表 */
    public static void loadCommentList(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 签约认证身份证 */
    public static void loadSignCertification(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 公屏礼物 */
    public static void loadPublicScreenGift(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 图片详情 */
    public static void loadPhotoDetails(String path, ImageView imageView) {
        load(path, imageView);
    }

    /** 个人主页封面 */
    public static void loadUserCover(String path, ImageView imageView) {
        load(path, imageView);
    }
}
