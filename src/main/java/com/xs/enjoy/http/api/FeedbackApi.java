/*
 * Retrofit call that posts user feedback as a form.
 */
package com.xs.enjoy.http.api;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 意见反馈
 */
public interface FeedbackApi {

    /**
     * Map entries become form fields; Void means the reply carries no payload.
     */
    @FormUrlEncoded
    @POST("api/feedback/put")
    Observable<BaseResponse<Void>> putFeedback(@FieldMap Map<String, String> params);

}
