package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 签到接口
 */
public interface SignApi {

    //签到
    @POST("api/sign/put")
    Observable<BaseResponse<MemberBean>> put();

    /**
     * 发放广告金币
     * 产品id       tinyint        产品id
     * 金币       tinyint        金币
     * 反馈信息 string
     */
    @FormUrlEncoded
    @POST("api/advertisement/get_task_1_reward")
    Observable<BaseResponse<String>> ad(@FieldMap Map<String, String> params);
}
