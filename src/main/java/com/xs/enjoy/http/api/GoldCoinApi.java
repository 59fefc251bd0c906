package com.xs.enjoy.http.api;

import com.xs.enjoy.model.GoldCoinModel;
import com.xs.enjoy.model.PayModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 金币
 */
public interface GoldCoinApi {

    //金币充值列表
    @POST("common/config/gold_coin_list")
    Observable<BaseResponse<List<GoldCoinModel>>> goldCoinList();

    //金币充值
    @FormUrlEncoded
    @POST("api/goldCoin/recharge")
    Observable<BaseResponse<PayModel>> recharge(@FieldMap Map<String, String> params);

}
