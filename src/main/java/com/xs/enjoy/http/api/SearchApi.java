package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 搜索
 */
public interface SearchApi {
    /**
     * 搜索
     * location_province       string        省份
     * location_city       string       城市
     * location_area       string        区
     * user_size_id       int        尺码id
     * sex       int        性别 1 男 2 女
     * user_age_day       string        年龄段
     * star_type       int        星座 星座属性：
     * 摩羯座 1, 魔羯座 水瓶座 2, 水瓶座 双鱼座 3, 双鱼座 白羊座 4, 白羊座 金牛座 5, 金牛座 双子座 6, 双子座 巨蟹座 7, 巨蟹座 狮子座 8,狮子座
     * 处女座 9,处女座 天秤座 10, 天秤座 天蝎座 11, 天蝎座 射手座 12, 射手座
     * location_type       int        1 同省 2 同城
     * source_type       string        来源 筛选类型：1 妹子 2学生 3兼职宝妈 4松弛熟女
     * nickname       string        搜索关键词 可以是昵称id
     */
    @FormUrlEncoded
    @POST("api/member/search")
    Observable<BaseResponse<PageDataModel<MemberBean>>> search(@FieldMap Map<String, String> params);
}
