/*
 * Declares the Retrofit call that posts form-encoded fields, such as the page number, to
 * api/collection/get and returns one page of CommunityModel items in a BaseResponse.
 */
package com.xs.enjoy.ui.interested;

import com.xs.enjoy.model.CommunityModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InterestedApi {
    /***
     * 列表
     */
    @FormUrlEncoded
    @POST("api/collection/get")
    Observable<BaseResponse<PageDataModel<CommunityModel>>> get(@FieldMap Map<String, String> map);


}
