/** Stand-in for Qiniu's UploadManager: the Qiniu cloud can't be reached, so the file goes to the
 * app's server stand-in as a multipart POST (fields key, token, file) to {@code <base>upload},
 * where base is the system property "enjoy.server". The handler is called on the main thread, as
 * the real service does: status 200 and the server's JSON (key, hash) on success.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {

    private final OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config, int threadPoolSize) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
        client.dispatcher().setMaxRequests(threadPoolSize);
    }

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder()
                .url(System.getProperty("enjoy.server", "http://127.0.0.1:18080/") + "upload")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> completionHandler.complete(key, new ResponseInfo(ResponseInfo.NetworkError, e.toString()), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String text = response.body().string();
                JSONObject json = null;
                String error = null;
                try {
                    json = new JSONObject(text);
                } catch (Exception e) {
                    error = "bad response: " + text;
                }
                if (code != 200) {
                    error = json != null && json.has("error") ? json.optString("error") : "upload failed: " + code;
                    json = null;
                }
                ResponseInfo info = new ResponseInfo(code, error);
                JSONObject result = json;
                handler.post(() -> completionHandler.complete(key, info, result));
            }
        });
    }
}
