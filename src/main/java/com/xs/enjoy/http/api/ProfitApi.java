package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.POST;

/**
 * Describe: 提现中心提现
 */
public interface ProfitApi {
    //提现中心  皇冠兑换佣金
    @POST("api/withdraw/exchange_crown")
    Observable<BaseResponse<MemberBean>> exchangeCrown();

    //提现中心  金币兑换佣金
    @POST("api/withdraw/exchange_goldcoin")
    Observable<BaseResponse<MemberBean>> exchangeGoldCoin();

}
