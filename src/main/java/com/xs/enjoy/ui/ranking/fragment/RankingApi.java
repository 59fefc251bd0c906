/*
 * Retrofit endpoint that posts the ranking type as a form field and emits the wrapped list of
 * ranked members; RankingFragmentViewModel.get calls it.
 */
package com.xs.enjoy.ui.ranking.fragment;

import com.xs.enjoy.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RankingApi {
    @POST("api/ranking/get")
    @FormUrlEncoded
    Observable<BaseResponse<List<RankingModel>>> get(@Field("type") String type);
}
