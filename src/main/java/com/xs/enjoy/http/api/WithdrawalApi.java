package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 提现
 */
public interface WithdrawalApi {

    //提现
    @FormUrlEncoded
    @POST("api/withdraw/put")
    Observable<BaseResponse<MemberBean>> putWithdrawal(@Field("money") String money);


}
