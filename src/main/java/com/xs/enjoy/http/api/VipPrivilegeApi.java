package com.xs.enjoy.http.api;

import com.xs.enjoy.bean.MemberBean;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: VIP特权设置
 */
public interface VipPrivilegeApi {

    //设置VIP特权
    @FormUrlEncoded
    @POST("api/member/vip_privilege_set")
    Observable<BaseResponse<MemberBean>> vip_privilege_set(@FieldMap Map<String, String> params);


}
