package com.xs.enjoy.http.api;

import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.model.CommunityModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 帐篷详情
 */
public interface TentDetailsApi {
    //获取据点数据
    @FormUrlEncoded
    @POST("api/concentrationCamp/find")
    Observable<BaseResponse<CommunityModel>> find(@Field("id") int id);

    /**
     * 评论列表
     * id     int       资源id
     * type     int       类型 1 社区 2社区标签 3帐篷
     */
    //获取评论列表
    @FormUrlEncoded
    @POST("api/comment/get")
    Observable<BaseResponse<PageDataModel<CommentModel>>> getComment(@FieldMap Map<String, String> params);

    //发表评论
    @FormUrlEncoded
    @POST("api/comment/put")
    Observable<BaseResponse<CommentModel>> putComment(@FieldMap Map<String, String> params);

    //拉黑 add_black_id 拉黑的用户id 反馈信息 string
    //拉黑帐篷用户
    @FormUrlEncoded
    @POST("api/blackList/put")
    Observable<BaseResponse<String>> putBlackList(@FieldMap Map<String, String> params);

    //关注，取消关注  反馈信息 string
    //帐篷用户关注
    @FormUrlEncoded
    @POST("api/follow/put")
    Observable<BaseResponse<String>> putFollow(@FieldMap Map<String, String> params);


    //删除帐篷   string 信息
    @FormUrlEncoded
    @POST("api/concentrationCamp/del")
    Observable<BaseResponse<String>> del(@FieldMap Map<String, String> params);


}
