/*
 * Retrofit service for invitations: one call reads the invite code and related values, one pages
 * through invitation history using form fields from the caller, and one fetches share content.
 */
package com.xs.enjoy.http.api;

import com.xs.enjoy.model.InviteHistoryModel;
import com.xs.enjoy.model.InviteShareModel;
import com.xs.enjoy.model.InviteValueModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 邀请好友
 */
public interface InvitationApi {

    //获取邀请码和其他邀请值
    @POST("api/Invitation/get")
    Observable<BaseResponse<InviteValueModel>> getInvitation();

    //获取邀请列表
    @FormUrlEncoded
    @POST("api/Invitation/list")
    Observable<BaseResponse<PageDataModel<InviteHistoryModel>>> getInvitationList(@FieldMap Map<String, String> params);

    /**
     * Sends no fields and returns the share data wrapped in BaseResponse.
     */
    @POST("api/invitation/share")
    Observable<BaseResponse<InviteShareModel>> inviteShare();

}
