package com.xs.enjoy.http.api;

import com.xs.enjoy.model.CertificationModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 认证接口
 */
public interface CertificationApi {

    //查找认证
    @POST("api/certification/find")
    Observable<BaseResponse<CertificationModel>> find();

    //发起认证
    @FormUrlEncoded
    @POST("api/certification/sign")
    Observable<BaseResponse<Void>> sign(@FieldMap Map<String, String> params);
}
