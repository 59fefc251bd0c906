package com.xs.enjoy.http.api;

import com.xs.enjoy.model.PayModel;
import com.xs.enjoy.model.VipPackageModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: VIP
 */
public interface VipApi {
    //VIP套餐
    @POST("api/vip/get_package")
    Observable<BaseResponse<List<VipPackageModel>>> getPackage();

    //VIP充值
    @FormUrlEncoded
    @POST("api/vip/recharge")
    Observable<BaseResponse<PayModel>> recharge(@FieldMap Map<String, String> params);

}
