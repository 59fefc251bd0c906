package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.model.GuardModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 关于自己的信息
 */
public interface MemberInfoApi {

    //用户个人信息
    @POST("api/member/find")
    Observable<BaseResponse<MemberBean>> find();

    /**
     * 编辑个人信息
     * name       string        昵称
     * img       string       头像地址：完整地址
     * birthday       string       生日
     * school_id       int       学校id
     * user_size_id       int       尺码id
     * more_info       string       个人介绍
     * sex       int       性别 1 男 2女
     */
    //编辑个人信息
    @FormUrlEncoded
    @POST("api/member/edit")
    Observable<BaseResponse<MemberBean>> edit(@FieldMap Map<String, String> params);

    //编辑个人封面
    @FormUrlEncoded
    @POST("api/member/cover_image")
    Observable<BaseResponse<MemberBean>> coverImage(@FieldMap Map<String, String> params);

    //他人个人信息
    @FormUrlEncoded
    @POST("api/member/find")
    Observable<BaseResponse<MemberBean>> other(@FieldMap Map<String, String> params);

    //守护列表
    @FormUrlEncoded
    @POST("api/member/guard")
    Observable<BaseResponse<GuardModel>> guard(@Field("member_id") int member_id);

}
