/*
 * Retrofit call fetching the system configuration.
 */
package com.xs.enjoy.http.api;

import com.xs.enjoy.model.ConfigModel;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.POST;

/**
 * Describe: 系统配置
 */
public interface ConfigApi {

    @POST("common/config/get")
    Observable<BaseResponse<ConfigModel>> config();

}
