package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.model.UpgradeModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 主页面相关接口
 */
public interface MainApi {
    /**
     * 定位城市，更新数据
     * city_code       string       城市code(可以不传)
     * 反馈信息 string
     */
    @FormUrlEncoded
    @POST("api/member/city_id")
    Observable<BaseResponse<MemberBean>> cityId(@FieldMap Map<String, String> params);

    /**
     * 设置用户在线
     * 反馈信息 string
     */
    @POST("api/member/setOnline")
    Observable<BaseResponse<MemberBean>> setOnline();

    //获取七牛token
    @POST("common/config/upload_token")
    Observable<BaseResponse<String>> qiniuToken();

    /**
     * 设置设备token
     * device_token       string      设备token
     * 反馈信息 string
     */
    @FormUrlEncoded
    @POST("api/member/device_token")
    Observable<BaseResponse> deviceToken(@Field("device_token") String device_token);
    //更新app
    @POST("api/upgrade/get")
    Observable<BaseResponse<UpgradeModel>> updateVersion();


}
