/*
 * Uploads local files to Qiniu storage through one lazily built UploadManager, and signs each
 * upload with Constants.QINIU_TOKEN. The list upload sends files one at a time. A one-second Rx
 * ticker starts the next file only after the previous one has succeeded, and the results gather
 * into PhotoModels. Its progress sits in the instance fields position, flag and disposable. Every
 * list upload on the singleton shares these fields, and each call resets them.
 */
package com.xs.enjoy.util;

import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.xs.enjoy.common.Constants;
import com.xs.enjoy.model.PhotoModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class QiniuUtils {
    private static QiniuUtils mInstance = null;
    private UploadManager uploadManager;

    /**
     * Runs only from getInstance, and the field is still null on a new object, so each
     * construction builds exactly one manager.
     */
    private QiniuUtils() {
        if (uploadManager == null) {
            synchronized (QiniuUtils.class) {
                if (uploadManager == null) {

                    Configuration config = new Configuration.Builder()
                            .connectTimeout(10)           // 链接超时
                            .useHttps(true)               // 是否使用https上传域名
                            .responseTimeout(60)      // 服务器响应超时
                            .build();
                    uploadManager = new UploadManager(config, 3);
                }
            }
        }
    }

    /**
     * Double-checked locking, so every caller gets the same instance and the same UploadManager.
     */
    public static QiniuUtils getInstance() {
        if (mInstance == null) {
            synchronized (QiniuUtils.class) {
                if (mInstance == null) {
                    mInstance = new QiniuUtils();
                }
            }
        }
        return mInstance;
    }

    //取文件名最后一个点及其后的扩展名，无点时为空
    public static String extensionOf(String name) {
        // A leading dot counts, so ".nomedia" returns the whole name; a null name throws.
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    public void uploadImage(File localPath, String key,
                            UpCompletionHandler completionHandler) {
        uploadManager.put(localPath, key, Constants.QINIU_TOKEN, completionHandler, null);
    }

    public void uploadAudio(File localPath, String key,
                            UpCompletionHandler completionHandler) {
        uploadManager.put(localPath, key, Constants.QINIU_TOKEN, completionHandler, null);
    }


    /**
     * The running ticker; the upload callback disposes it once every file is done.
     */
    private Disposable disposable;
    private int position;

    /**
     * True while no upload is in flight; each tick that finds it false does nothing.
     */
    private boolean flag;

    /**
     * Precondition: list is not null. An empty list makes list.get throw on the first tick, which
     * the subscriber routes to the error handler and onFail.
     */
    public void uploadImage(List<LocalMedia> list, LifecycleProvider provider, UploadImageListener listener) {
        position = 0;
        flag = true;
        List<PhotoModel> photos = new ArrayList<>();
        // Ticks at 0 s and then every second, so three files need at least three ticks even when
        // each upload is quick.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    this.disposable = disposable;
                    if (listener != null) {
                        listener.onStart();
                    }
                })
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(aLong -> {
                    if (flag) {
                        flag = false;
                        LocalMedia localMedia = list.get(position);
                        // Prefers the compressed file, then the cropped one, then the original.
                        File file = new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath());
                        // The key keeps the text from the last dot of the file name, so
                        // "photo.jpg" and "a.b.jpg" give "img_<millis>.jpg", and a name
                        // without a dot gives "img_<millis>".
                        getInstance().uploadImage(file,
                                "img_" + System.currentTimeMillis() + extensionOf(file.getName()),
                                ((key, info, res) -> {
                                    KLog.e(info.error + info.statusCode);
                                    if (info.isOK()) {
                                        photos.add(new PhotoModel(localMedia.getWidth(), localMedia.getHeight(), key));
                                        // With three files, the third success brings the size to
                                        // 3, stops the ticker and reports all PhotoModels in list
                                        // order.
                                        if (photos.size() == list.size()) {
                                            disposable.dispose();
                                            if (listener != null) {
                                                listener.onSuccess(photos);
                                            }
                                        } else {
                                            position++;
                                            flag = true;
                                        }
                                    } else {
                                        // The ticker keeps running, so the next tick retries from
                                        // the first file, and onFail fires once per failed
                                        // attempt.
                                        position = 0;
                                        flag = true;
                                        // 从第一张重新上传，清掉已上传的结果
                                        photos.clear();
                                        if (listener != null) {
                                            listener.onFail();
                                        }
                                    }
                                }));

                    }
                }, throwable -> {
                    // An error ends the Rx stream, so no further ticks come even though position
                    // and flag are reset.
                    KLog.e(((Throwable) throwable).getMessage());
                    position = 0;
                    flag = true;
                    if (listener != null) {
                        listener.onFail();
                    }
                });
    }

    /**
     * onStart fires on subscription, onSuccess fires once with every result, and onFail fires on
     * each failed upload or stream error.
     */
    public interface UploadImageListener {

        void onStart();

        void onSuccess(List<PhotoModel> list);

        void onFail();

    }

}
