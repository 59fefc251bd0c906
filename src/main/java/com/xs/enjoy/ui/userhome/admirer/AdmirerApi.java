package com.xs.enjoy.ui.userhome.admirer;

import com.xs.enjoy.model.AdmirerModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Declares two form-encoded POST endpoints under api/giftLog. Each takes arbitrary form fields and
 * returns a BaseResponse wrapper, holding an Integer for the charm value and a list of
 * AdmirerModel for admirers.
 */
public interface AdmirerApi {
    /** 魅力值 */
    @FormUrlEncoded
    @POST("api/giftLog/charm_value")
    Observable<BaseResponse<Integer>> charmValue(@FieldMap Map<String, String> args);

    /** 爱慕 */
    @FormUrlEncoded
    @POST("api/giftLog/admirer")
    Observable<BaseResponse<List<AdmirerModel>>> admirer(@FieldMap Map<String, String> args);
}
