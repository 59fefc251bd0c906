/*
 * Declares the Retrofit call that posts a member id as a form field to api/member/find and emits
 * the wrapped member record.
 */
package com.xs.enjoy.ui.chat;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatApi {
    @FormUrlEncoded
    @POST("api/member/find")
    Observable<BaseResponse<MemberBean>> findMember(@Field("id") String id);
}
