package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 个人中心
 */
public interface MineApi {
    /**
     * 夜间模式设置
     * is_night       int       是否夜间模式 1是 2否
     */
    @FormUrlEncoded
    @POST("api/member/night")
    Observable<BaseResponse<MemberBean>> night(@FieldMap Map<String, String> params);

    //获取我关注的数量
    @FormUrlEncoded
    @POST("api/follow/follow_count")
    Observable<BaseResponse<Integer>> followCount(@FieldMap Map<String, String> params);


    //获取我的粉丝数量
    @FormUrlEncoded
    @POST("api/follow/fans_count")
    Observable<BaseResponse<Integer>> fansCount(@FieldMap Map<String, String> params);

}
