/*
 * Application subclass that sets up the app's third-party services each time a process starts. A
 * static block installs default SmartRefreshLayout header and footer factories at class load,
 * before any instance exists. onCreate stores the singleton that getInstance returns, then runs
 * analytics, share and push setup, chat setup, crash handling and update checking in that order.
 * The chat client is set up only in the process whose name matches the package, found by matching
 * the current pid against the running processes. Push registration saves the device token to
 * preferences and broadcasts it through Messenger for other code to bind.
 */
package com.xs.enjoy.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.xs.enjoy.R;
import com.xs.enjoy.common.TTAdManagerHolder;
import com.xs.enjoy.model.UpgradeModel;
import com.xs.enjoy.service.OKHttpUpdateHttpService;
import com.xs.enjoy.ui.splash.SplashActivity;
import com.xs.enjoy.util.FileUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.crash.DefaultErrorActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.jessyan.autosize.AutoSizeConfig;
import me.sunhapper.spcharedittool.emoji.EmojiManager;

/**
 * 描述：自定义Application
 */
public class EnjoyApplication extends BaseApplication {
    /**
     * Set in onCreate and null until then, which getInstance treats as an error.
     */
    private static EnjoyApplication mInstance;

   static {
        // Runs once when the class loads, so every SmartRefreshLayout built later gets this header
        // and footer unless it sets its own. Both use a transparent primary colour and a black
        // accent colour.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(android.R.color.transparent,R.color.black);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setPrimaryColorsId(android.R.color.transparent,R.color.black);//全局设置<主题颜色>和辅助颜色
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    /**
     * Throws NullPointerException if reached before onCreate has assigned mInstance, for example
     * from static code run during early startup.
     */
    public static EnjoyApplication getInstance() {
        if (mInstance == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        } else {
            return mInstance;
        }
    }


    /**
     * 初始化一些第三方框架
     */
    @Override
    public void onCreate() {
        // Base class setup runs first, and mInstance is assigned only after logging is configured,
        // so any code reached before that assignment cannot use getInstance.
        super.onCreate();
        KLog.init(false);
        mInstance = this;
        AutoSizeConfig.getInstance().setCustomFragment(true);
        //初始化穿山甲
        TTAdManagerHolder.init(this);

        initUm();
        initEM();
        initCrash();
        initXUpdate();
    }

    /**
     * 友盟统计分享
     */
    private void initUm() {
        // The channel stored in the APK is read here and passed to UMConfigure, so statistics are
        // grouped by distribution channel.
        String channel = WalleChannelReader.getChannel(getApplicationContext());
        UMConfigure.init(this,
                "YOUR_UMENG_APP_KEY",
                channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        UMShareConfig config = new UMShareConfig();
        // Requests authorisation again when user info is fetched after a share login.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        PushAgent mPushAgent = PushAgent.getInstance(this);

        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                KLog.e("注册成功：deviceToken：-------->  " + deviceToken);
                // The token is saved under device_token and also sent on bind_device_token. Code
                // already subscribed reacts at once, and code that starts later can read the token
                // from preferences.
                SPUtils.getInstance().put("device_token", deviceToken);
                Messenger.getDefault().send(deviceToken, "bind_device_token");
            }

            @Override
            public void onFailure(String s, String s1) {
                // On failure the token is neither stored nor broadcast, and only the two error
                // strings are logged.
                KLog.e("注册失败：-------->  " + "s:" + s + "," + "s1:" + s1);
            }
        });

    }
    /**
     * crash 配置
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(1000)
                .restartActivity(SplashActivity.class)
                .errorActivity(DefaultErrorActivity.class)
                .apply();

    }
    /**
     * 环信 初始化
     */
    public void initEM() {
        // Application.onCreate runs in every process of the app, so the chat client is initialised
        // only where the process name equals the package name, ignoring case. A null name, meaning
        // no running process had this pid, also skips it.
        String appName = getAppName(Process.myPid());
        // 只在主进程中初始化
        if (appName == null || !appName.equalsIgnoreCase(getPackageName())) {
            KLog.e("enter the service process!");
            return;
        }


        EMOptions options = new EMOptions();
        //初始化
        options.setAutoDownloadThumbnail(true);
        // No automatic login, so the user must log in to the chat service explicitly after init.
        options.setAutoLogin(false);
        // 添加好友时需要验证
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        // The options take effect at init, so every setter above must run before this call.
        EMClient.getInstance().init(this, options);
        //在做打包混淆时，关闭debug模式，避免消耗不必要的资源
        EMClient.getInstance().setDebugMode(false);
    }

    /**
     * Scans the running processes for the one whose pid matches and returns its name, or null when
     * none matches.
     */
    private String getAppName(int pid) {
        String processName = null;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pid) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                // An exception yields an empty string, which initEM treats the same as a non-main
                // process.
                return "";
            }
        }
        return processName;
    }

    public void initEmoji() {
       //表情插件
        EmojiManager.INSTANCE.init(this);
    }

    /**
     * Configures the update checker to use POST requests and manual mode, to check on any network,
     * and to send its HTTP requests through OKHttpUpdateHttpService.
     */
    public void initXUpdate() {

        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                .isGet(false)
                .isAutoMode(false)           //设置非自动模式
                .setIUpdateParser(new IUpdateParser(){
                    @Override
                    public UpdateEntity parseJson(String json) {
                        return getParseResult(json);
                    }

                    // Maps the server JSON onto an UpdateEntity. hasUpdate is always true, so
                    // every parsed response counts as an available update. force is set only when
                    // is_force is exactly 1, so 0 or 2 give an optional update.
                    private UpdateEntity getParseResult(String json){
                        UpgradeModel upgradeModel = new Gson().fromJson(json, UpgradeModel.class);
                        return new UpdateEntity()
                                .setForce(upgradeModel.getIs_force() == 1)
                                .setHasUpdate(true)
                                .setVersionCode(upgradeModel.getVersion_code())
                                .setVersionName(upgradeModel.getVersion_name())
                                .setUpdateContent(upgradeModel.getUpgrade_description())
                                .setDownloadUrl(upgradeModel.getDownload_url())
                                .setApkCacheDir(FileUtils.getCacheDirPath())
                                .setSize(upgradeModel.getSize());

                    }

                    @Override
                    public void parseJson(String json, IUpdateParseCallback callback) {
                        // The callback form reuses getParseResult, so both parse entry points
                        // build the same entity.
                        callback.onParseResult(getParseResult(json));
                    }


                    @Override
                    public boolean isAsyncParser() {
                        // Returning false tells XUpdate to use the synchronous parseJson(String)
                        // form above.
                        return false;
                    }
                })
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {

                        // Every failure except code 2004 is logged, and failures with code 2004
                        // are dropped without a log line.
                        if (error.getCode() != 2004) {
                            KLog.e(error.toString());
                        }
                    }
                })
                .supportSilentInstall(false)     //设置是否支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);
    }

}
