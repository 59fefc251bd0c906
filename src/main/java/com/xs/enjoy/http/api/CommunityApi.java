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
 * Describe: 社区
 */
public interface CommunityApi {
    /**
     * ok       string       成功
     * error       string       错误信息
     * country_type       int       分类 1 社区 2 我的
     */
    //宣传大使社区
    @FormUrlEncoded
    @POST("api/concentrationCamp/community")
    Observable<BaseResponse<PageDataModel<CommunityModel>>> community(@FieldMap Map<String, String> params);

    //宣传大使我的
    @FormUrlEncoded
    @POST("api/concentrationCamp/member")
    Observable<BaseResponse<PageDataModel<CommunityModel>>> member(@FieldMap Map<String, String> params);

    /**
     * 点赞，取消点赞
     * id       int       id
     * action       int       类型 1 社区 2宣传大使
     * other_member_id       int      若为动态时 动态所属用户id
     */
    //点赞，取消点赞
    @FormUrlEncoded
    @POST("api/like/put")
    Observable<BaseResponse<String>> putLike(@FieldMap Map<String, String> params);

    /**
     * 收藏，取消收藏
     * id       int       id
     * action       int       类型 1 女生圈子收藏 2宣传大使收藏 3目标用户宣传收藏
     */
    //收藏，取消收藏
    @FormUrlEncoded
    @POST("api/collection/put")
    Observable<BaseResponse<String>> putCollection(@FieldMap Map<String, String> params);
}
