package com.xs.enjoy.http.api;

import com.xs.enjoy.model.CommunityModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 帐篷
 */
public interface TentApi {
    /**
     * 获取帐篷们
     */
    @FormUrlEncoded
    @POST("api/concentrationCamp/get")
    Observable<BaseResponse<PageDataModel<CommunityModel>>> get(@FieldMap Map<String, String> params);
}
