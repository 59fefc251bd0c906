/*
 * Declares the Retrofit endpoints for comment messages: a paged list, a count, delete-all and
 * delete-one by id. Each returns an Observable of BaseResponse that the view model unwraps through
 * RxUtils.
 */
package com.xs.enjoy.ui.commentlist;

import com.xs.enjoy.model.CommentModel;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentListApi {

    /**
     * FormUrlEncoded is required for FieldMap; the view model sends only a page field.
     */
    @FormUrlEncoded
    @POST("api/comment/message_comment_list")
    Observable<BaseResponse<PageDataModel<CommentModel>>> get(@FieldMap Map<String, String> map);

    @POST("api/comment/message_comment_qty")
    Observable<BaseResponse<Integer>> commentQty();

    @POST("api/comment/del_all_comment")
    Observable<BaseResponse<String>> deleteAll();

    @FormUrlEncoded
    @POST("api/comment/del_single_comment")
    Observable<BaseResponse<String>> delete(@Field("id") int id);
}
