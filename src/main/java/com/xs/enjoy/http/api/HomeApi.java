package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.DriftBottleBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 首页漂流瓶
 */
public interface HomeApi {


    //首页 在线 type 1妹子 2本地
    @POST("api/driftBottle/online")
    Observable<BaseResponse<List<DriftBottleBean>>> onlineDriftBottle();

    //首页 正常  type 1妹子 2本地
    @FormUrlEncoded
    @POST("api/driftBottle/normal")
    Observable<BaseResponse<List<DriftBottleBean>>> normalDriftBottle(@FieldMap Map<String, String> params);

    //首页 性取向 type 1妹子 2本地
    @POST("api/driftBottle/sex")
    Observable<BaseResponse<List<DriftBottleBean>>> sexDriftBottle();

    //首页 同城 type 1妹子 2本地
    @FormUrlEncoded
    @POST("api/driftBottle/same")
    Observable<BaseResponse<List<DriftBottleBean>>> sameDriftBottle(@FieldMap Map<String, String> params);

    //首页 打招呼
    @FormUrlEncoded
    @POST("api/greet/putGreet")
    Observable<BaseResponse<String>> putGreet(@FieldMap Map<String, String> params);

}
