/*
 * Retrofit call that logs in or registers with a verification code and returns the member.
 */
package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 验证码登录
 */
public interface VercodeApi {

    /**
     * Field names and values come entirely from the caller's map.
     */
    @FormUrlEncoded
    @POST("api/login/loginOrRegister")
    Observable<BaseResponse<MemberBean>> loginOrRegister(@FieldMap Map<String, String> params);

}
