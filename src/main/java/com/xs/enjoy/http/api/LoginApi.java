package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe: 登录、注册接口
 */
public interface LoginApi {

    /**
     * 获取验证码
     * type       int       1 手机号登录注册 2 账号密码登录发送安全验证码
     * device_id       string       设备唯一标识
     * country_code       int       手机号国际区号 86
     * phone       string       手机号
     */
    @FormUrlEncoded
    @POST("api/login/loginOrRegisterCode")
    Observable<BaseResponse<String>> loginOrRegisterCode(@FieldMap Map<String, String> params);

    /**
     * 账号，密码登录
     * familyphone       string       家人手机号码
     * account_str       string       手机号码或id
     * secure_code       string       安全验证码
     * device_id       string       设备唯一标识
     * country_code       int       国际区号
     * password       string       密码
     * data       json       返回json对象
     * token       string       token
     * id       int       用户id
     * is_complete       bool       false 未完善资料 true 完善
     */
    @FormUrlEncoded
    @POST("api/login/accountPwdLogin")
    Observable<BaseResponse<MemberBean>> loginPassword(@FieldMap Map<String, String> params);

    /**
     * 验证码验证
     * register_check_id       string       注册请求id
     * vcode       int       验证码
     */
    @FormUrlEncoded
    @POST("api/login/captcha")
    Observable<BaseResponse<String>> captcha(@FieldMap Map<String, String> params);

    //微信登录
    @FormUrlEncoded
    @POST("api/login/weixin")
    Observable<BaseResponse<MemberBean>> weixin(@FieldMap Map<String, String> params);

    //请求指定地址
    @POST
    Observable<BaseResponse<String>> tttt(@Url String url);

}
