package com.xs.enjoy.http.api;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe:扔漂流瓶  新建据点
 */
public interface DriftBottleApi {

    //扔漂流瓶
    @FormUrlEncoded
    @POST("api/driftBottle/put")
    Observable<BaseResponse<Void>> send(@FieldMap Map<String, String> params);

    //新建据点
    @FormUrlEncoded
    @POST("api/concentrationCamp/put")
    Observable<BaseResponse<Void>> sendTent(@FieldMap Map<String, String> params);
}
