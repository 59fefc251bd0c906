package com.xs.enjoy.common;

/**
 * 常量
 */
public class Constants {
    /**
     * 七牛上传token, refreshed by MainViewModel's timer and MemberInfoViewModel
     */
    public static String QINIU_TOKEN = "";

    /**
     * Messenger token: a tent (post) was deleted
     */
    public static final String TENT_VIEWMODEL_DEL = "tent_viewmodel_del";
}
