/*
 * Retrofit interface for the two gift endpoints; both are form-encoded POSTs whose results arrive
 * as RxJava Observables wrapped in BaseResponse.
 */
package com.xs.enjoy.ui.chat.gift;

import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.model.GiftModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {
    //获取礼物列表
    @FormUrlEncoded
    @POST("api/gift/get")
    Observable<BaseResponse<List<GiftModel>>> get(@Field("type") int type);

    //发送礼物
    @FormUrlEncoded
    @POST("api/gift/put")
    Observable<BaseResponse<MemberBean>> put(@FieldMap Map<String, String> map);
}
