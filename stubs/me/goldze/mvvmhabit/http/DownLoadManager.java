/*
 * load() enqueues one OkHttp call whose callback, off the main thread, streams the body to the
 * file in 8 KB chunks and posts a progress report per chunk, then success or the error, through
 * the main-looper handler.
 */
package me.goldze.mvvmhabit.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for MVVMHabit's DownLoadManager (the library is not served): downloads a URL with
 * OkHttp into the callback's directory and file name, reporting progress, the saved File or the
 * error on the main thread.
 */
public class DownLoadManager {
    private static DownLoadManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void load(String downUrl, final ProgressCallBack callBack) {
        client.newCall(new Request.Builder().url(downUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(callBack.getDestFileDir());
                    dir.mkdirs();
                    File file = new File(dir, callBack.getDestFileName());
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            final long progress = sum;
                            handler.post(() -> callBack.progress(progress, total));
                        }
                    }
                    handler.post(() -> callBack.onSuccess(file));
                } catch (IOException e) {
                    handler.post(() -> callBack.onError(e));
                }
            }
        });
    }
}
