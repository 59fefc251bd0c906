/** Stand-in for XUpdate: update() runs the version check through the app's IUpdateHttpService
 * and IUpdateParser; a newer version than the installed one is offered in a plain AlertDialog,
 * whose "update" downloads the apk through the same service and hands it to the installer.
 * Failures go to the OnUpdateFailureListener.
 */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;
import java.util.HashMap;

public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private Application application;
    private Activity resumedActivity;
    private boolean debug;
    /**
     * debug, wifiOnly, autoMode and silentInstall are only stored. The library uses them to log,
     * to check only on Wi-Fi, to update without prompts and to install silently, whereas this stub
     * always prompts and hands the apk to the system installer.
     */
    private boolean wifiOnly;
    private boolean get;
    private boolean autoMode;
    private boolean silentInstall;
    private IUpdateParser parser;
    private IUpdateHttpService httpService;
    private OnUpdateFailureListener failureListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser parser) {
        this.parser = parser;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener failureListener) {
        this.failureListener = failureListener;
        return this;
    }

    /** Keeps the resumed activity, where the update dialog is shown. */
    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void onChecked(String result) {
        if (TextUtils.isEmpty(result)) {
            fail(UpdateError.CHECK_JSON_EMPTY, null);
            return;
        }
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(result, this::onParsed);
            } else {
                onParsed(parser.parseJson(result));
            }
        } catch (Exception e) {
            fail(UpdateError.CHECK_PARSE, e.getMessage());
        }
    }

    private void onParsed(UpdateEntity entity) {
        if (entity == null) {
            fail(UpdateError.CHECK_PARSE, null);
        } else if (!entity.isHasUpdate() || entity.getVersionCode() <= installedVersionCode()) {
            fail(UpdateError.CHECK_NO_NEW_VERSION, null);
        } else if (resumedActivity == null) {
            fail(UpdateError.PROMPT_ACTIVITY_DESTROY, null);
        } else {
            // A plain AlertDialog stands in for the library's own update prompt, which shows
            // download progress. Here onProgress is empty, so nothing is shown between the tap on
            // the update button and the installer opening.
            AlertDialog.Builder builder = new AlertDialog.Builder(resumedActivity)
                    .setTitle("发现新版本 " + entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("更新", (dialog, which) -> download(entity));
            if (!entity.isForce()) {
                builder.setNegativeButton("取消", null);
            }
            builder.show();
        }
    }

    private int installedVersionCode() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private void download(UpdateEntity entity) {
        String url = entity.getDownloadUrl();
        httpService.download(url, entity.getApkCacheDir(), url.substring(url.lastIndexOf('/') + 1), new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onSuccess(File file) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
            }

            @Override
            public void onError(Throwable throwable) {
                fail(UpdateError.DOWNLOAD_FAILED, throwable.getMessage());
            }
        });
    }

    private void fail(int code, String detail) {
        failureListener.onFailure(new UpdateError(code, detail));
    }

    /** One version check. */
    public static class Builder {

        private final Context context;
        private String updateUrl;
        /**
         * backgroundUpdate is kept but never read, whereas the library uses it to let the download
         * go on in the background.
         */
        private boolean backgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean backgroundUpdate) {
            this.backgroundUpdate = backgroundUpdate;
            return this;
        }

        public void update() {
            XUpdate xUpdate = get();
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    xUpdate.onChecked(result);
                }

                @Override
                public void onError(Throwable throwable) {
                    xUpdate.fail(UpdateError.CHECK_NET_REQUEST, throwable.getMessage());
                }
            };
            if (xUpdate.get) {
                xUpdate.httpService.asyncGet(updateUrl, new HashMap<>(), callback);
            } else {
                xUpdate.httpService.asyncPost(updateUrl, new HashMap<>(), callback);
            }
        }
    }
}
