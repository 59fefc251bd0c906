/*
 * Supplies the HTTP side of an XUpdate update check. asyncPost fetches version data through the
 * app's Retrofit MainApi and hands it to XUpdate as a JSON string. download and cancelDownload
 * stream a file with OkHttpUtils. Each download is tagged with its URL, so a later cancelDownload
 * with the same URL stops the matching request.
 */
package com.xs.enjoy.service;

import com.google.gson.Gson;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MainApi;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Map;

import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.Call;
import okhttp3.Request;

public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private boolean mIsPostJson;

    public OKHttpUpdateHttpService() {
        this(false);
    }

    public OKHttpUpdateHttpService(boolean isPostJson) {
        this.mIsPostJson = isPostJson;
    }


    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callback) {
        // Applies the shared scheduler and exception transformers, then subscribes. Gson turns the
        // parsed model back into JSON because the update callback takes a string; errors go to
        // onError instead.
        RetrofitClient.getInstance().create(MainApi.class).updateVersion()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(model -> {
                    callback.onSuccess(new Gson().toJson(model));
                }, throwable -> {
                    callback.onError((Throwable) throwable);
                });
    }

    @Override
    public void download(String url, final String path, String fileName, final DownloadCallback callback) {
        OkHttpUtils.get()
                .url(url).tag(url)
                .build()
                .execute(new FileCallBack(path, fileName) {
                    @Override
                    public void onBefore(Request request, int i) {
                        super.onBefore(request, i);
                        callback.onStart();
                    }

                    @Override
                    public void inProgress(float labProgress, long l, int i) {
                        callback.onProgress(labProgress, l);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(File file, int i) {
                        callback.onSuccess(file);
                    }
                });
    }

    @Override
    public void cancelDownload(String url) {
        OkHttpUtils.getInstance().cancelTag(url);
    }
}
