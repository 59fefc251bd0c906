/*
 * Retrofit interface for system messages. get is a form-encoded POST for one page, whose fields
 * come from the caller's map (the view model sends page). deleteAll is a POST with no body that
 * deletes all messages.
 */
package com.xs.enjoy.ui.systemmessage;

import com.xs.enjoy.model.SystemMessageModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SystemMessageApi {

    /**
     * 分页获取系统消息
     */
    @FormUrlEncoded
    @POST("api/systemMessage/get")
    Observable<BaseResponse<PageDataModel<SystemMessageModel>>> get(@FieldMap Map<String, String> map);

    /**
     * 删除全部消息
     */
    @POST("api/systemMessage/all_del")
    Observable<BaseResponse<String>> deleteAll();
}
