package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 关于设置
 */
public interface SettingApi {
    /**
     * 更新评论是否显示
     * is_show_comment       tinyint       是否显示评论 1是 2否
     */
    @FormUrlEncoded
    @POST("api/member/comment_show")
    Observable<BaseResponse<MemberBean>> comment_show(@FieldMap Map<String, String> params);

    //注销用户
    @POST("api/member/del")
    Observable<BaseResponse<String>> member_del();
}
