/*
 * Builds one Retrofit instance, shared through getInstance, whose OkHttp client adds a header to
 * every call, and hands out service implementations from create.
 */
package com.xs.enjoy.http;

import com.xs.enjoy.R;
import com.xs.enjoy.base.EnjoyApplication;

import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例: base URL from R.string.base_url; every request carries the session token
 * (SP "access-token") as header "token".
 */
public class RetrofitClient {
    private static RetrofitClient mInstance = null;
    private Retrofit retrofit;

    private RetrofitClient() {
        // The interceptor reads the token on each request, so a token stored after construction is
        // sent without rebuilding the client. The header call replaces any token header already
        // set.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", SPUtils.getInstance().getString("access-token"))
                        .build()))
                .build();
        // The base URL is read once here, and Retrofit rejects a URL whose path does not end in a
        // slash.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(EnjoyApplication.getInstance().getString(R.string.base_url))
                .build();
    }

    public static RetrofitClient getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitClient.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitClient();
                }
            }
        }
        return mInstance;
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
