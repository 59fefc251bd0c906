package com.xs.enjoy.http.api;

import com.xs.enjoy.model.MemberModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 成员列表  通用
 */
public interface MemberListApi {

    /**
     * 粉丝列表
     * ok       error     成功
     * name       string       成员名称
     * img       string       头像
     * sex       int       性别 1 男 2女
     * is_follow       bool       是否已关注TA了 true已经关注 false未关注
     * star_type       int       星座 星座属性：
     * 摩羯座 1, 魔羯座 水瓶座 2, 水瓶座 双鱼座 3, 双鱼座 白羊座 4, 白羊座 金牛座 5, 金牛座 双子座 6, 双子座 巨蟹座 7, 巨蟹座 狮子座 8,狮子座
     * 处女座 9,处女座 天秤座 10, 天秤座 天蝎座 11, 天蝎座 射手座 12, 射手座
     */
    //获取我的粉丝列表
    @FormUrlEncoded
    @POST("api/follow/fans_get")
    Observable<BaseResponse<PageDataModel<MemberModel>>> getFans(@FieldMap Map<String, String> params);

    /**
     * 关注列表
     * ok       error     成功
     * name       string       成员名称
     * img       string       头像
     * sex       int       性别 1 男 2女
     * is_follow       bool       是否已关注TA了 true已经关注 false未关注
     * source_type       string       来源 筛选类型：1 妹子 2学生 3兼职宝妈 4松弛熟女
     * star_type       int       星座 星座属性：
     * 摩羯座 1, 魔羯座 水瓶座 2, 水瓶座 双鱼座 3, 双鱼座 白羊座 4, 白羊座 金牛座 5, 金牛座 双子座 6, 双子座 巨蟹座 7, 巨蟹座 狮子座 8,狮子座
     * 处女座 9,处女座 天秤座 10, 天秤座 天蝎座 11, 天蝎座 射手座 12, 射手座
     * user_age_day       string       年龄
     * light_number       int       亮灯数
     * more_info       string       个人介绍
     * user_size       string       身高
     * location_province       string       省
     * location_city       string       市
     * location_area       string       区
     * user_size_id       int       尺码id
     * profession_id       int       职业id
     * profession       string       职业
     * is_online       int       是否在线 1是 2否
     * is_free       int       是否空闲 1是 2否
     * distinct       int       距离
     */
    //获取关注列表
    @FormUrlEncoded
    @POST("api/follow/follow_get")
    Observable<BaseResponse<PageDataModel<MemberModel>>> getFollow(@FieldMap Map<String, String> params);

    /**
     * 点赞列表
     */
    //获取点赞列表列表
    @FormUrlEncoded
    @POST("api/like/get")
    Observable<BaseResponse<PageDataModel<MemberModel>>> getFaulous(@FieldMap Map<String, String> params);

    /**
     * 黑名单列表
     */
    //获取黑名单列表
    @FormUrlEncoded
    @POST("api/blackList/get")
    Observable<BaseResponse<PageDataModel<MemberModel>>> getBlackList(@FieldMap Map<String, String> params);
}
