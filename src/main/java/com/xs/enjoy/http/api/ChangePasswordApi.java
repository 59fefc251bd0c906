package com.xs.enjoy.http.api;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 修改登录密码，获取修改密码验证码，绑定手机号
 */

public interface ChangePasswordApi {

    /**
     * 修改登录密码
     * 类型 password 登录密码
     * 旧密码 old_pwd 原有登录密码
     * 新密码 new_pwd 准备设置的新登录密码
     * 重复密码 re_new_pwd 准备设置新登录密码
     * string 错误信息
     */
    @FormUrlEncoded
    @POST("api/member/password_put")
    Observable<BaseResponse<String>> changePassword(@FieldMap Map<String, String> params);

    /**
     * 获取修改密码验证码
     * string 错误信息
     */
    @FormUrlEncoded
    @POST("api/member/modify_pwd_vcode_get")
    Observable<BaseResponse<String>> sendVercode(@FieldMap Map<String, String> params);

    /**
     * 绑定手机号
     * string 错误信息
     */
    @FormUrlEncoded
    @POST("api/member/bingPhone")
    Observable<BaseResponse<String>> bingPhone(@FieldMap Map<String, String> params);

    /**
     * 忘记密码
     * string 错误信息
     */
    @FormUrlEncoded
    @POST("api/login/forget_pwd")
    Observable<BaseResponse<String>> forgetPassword(@FieldMap Map<String, String> params);
}
