/*
 * Hosts the app's four tab fragments and links the view model's events to the screen. initData
 * builds the fragment list, adds all four fragments to one container and shows only the first. It
 * then requests location, logs in to chat, starts the view model's timers, checks notification
 * permission and version, sends the device token and attaches the unread badge. initViewObservable
 * handles tab changes by swapping icons and fragment visibility, a remote-login event by wiping
 * local account data and sending the user to login, and an upgrade result by showing a dialog.
 * addRefreshForAdTimes loads an interstitial ad on every tenth call; the loaded ad sits in mTTAd
 * until it is replaced or the activity is destroyed.
 */
package com.xs.enjoy.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hyphenate.chat.EMClient;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.common.TTAdManagerHolder;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityMainBinding;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.ui.driftbottle.DriftBottleActivity;
import com.xs.enjoy.ui.login.LoginActivity;
import com.xs.enjoy.ui.main.discover.DiscoverFragment;
import com.xs.enjoy.ui.main.home.HomeFragment;
import com.xs.enjoy.ui.main.message.MessageFragment;
import com.xs.enjoy.ui.main.mine.MineFragment;
import com.xs.enjoy.util.ConfirmDialogUtils;
import com.xs.enjoy.util.GpsUtils;
import com.xs.enjoy.util.MessageUtils;
import com.xs.enjoy.util.NotifyUtils;
import com.xs.enjoy.util.PublicScreenGiftUtils;
import com.xs.enjoy.util.audio.VoiceManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

import q.rorbin.badgeview.QBadgeView;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Request code that onActivityResult matches when the user comes back from the system location
     * settings screen opened in initData.
     */
    private static final int GPS_REQUEST_CODE = 18473;

    private MemberBean mMemberBean;

    private Disposable mDisposable;

    private MemberListener mMemberListener;

    /**
     * Public counter that only grows; a long keeps it from wrapping in any realistic session.
     */
    public long refreshForAdTimes = 0;

    //每刷新10次展示一次广告
    public void addRefreshForAdTimes(){
        // The counter is incremented before the check, so the 10th, 20th and 30th calls load an ad
        // and calls 1 to 9 do not.
        refreshForAdTimes++;
        if(refreshForAdTimes % 10 == 0){
            showAd();
        }
    }

    /**
     * Latest loaded interstitial, shared by the load callback, the render callback and onDestroy;
     * only one is kept at a time.
     */
    public TTNativeExpressAd mTTAd;

    /**
     * Stays null when TTAdManagerHolder.get() returns null in initData, and then showAd does
     * nothing.
     */
    private TTAdNative mTTAdNative;


    /**
     * Builds a request for one interstitial, keeps the first ad returned, renders it and shows it
     * only after rendering succeeds; a failed load only shows a toast.
     */
    public void showAd() {
        if (mTTAdNative != null) {
            // The stored member id becomes the user id, or "0" when none is saved. The accepted
            // size is 75% of the screen in each direction, so a 1080-pixel-wide screen gives 810
            // pixels before px2dip converts it.
            String userId = SPUtils.getInstance().getInt("member_id", 0) + "";
            //创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setUserID(userId)//用户id
                    .setCodeId("945537750") //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1) //请求广告数量
                    //模板渲染宽高，单位 dp
                    .setExpressViewAcceptedSize(ViewUtils.px2dip(getApplication(), ViewUtils.getScreenWidth(getApplication()) * 0.75f), ViewUtils.px2dip(getApplication(), ViewUtils.getScreenHeight(getApplication()) * 0.75f))
                    .setImageAcceptedSize(640,320)
                    .build();
            //请求插屏广告，加载到广告后渲染
            mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Nothing is retried and the counter is not rolled back, so the next attempt
                    // comes at the next multiple of ten.
                    ToastUtils.showShort("load error : " + code + ", " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result leaves any previously loaded ad in place.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // The earlier ad is destroyed before it is replaced, so only one live ad is
                    // held.
                    if (mTTAd != null) {
                        mTTAd.destroy();
                    }
                    // Only the first ad is used, which matches setAdCount(1) in the request.
                    mTTAd = ads.get(0);
                    mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {

                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onAdDismiss() {
                        }

                        // render() below triggers this callback, and only here is the ad shown,
                        // over this activity. A render failure shows nothing.
                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            //返回view的宽高 单位 dp
                            mTTAd.showInteractionExpressAd(MainActivity.this);
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                    });
                    //调用render开始渲染广告
                    mTTAd.render();
                }
            });//end loadInteractionExpressAd of mTTAdNative
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // Id of the data-binding variable for the view model, generated into BR.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //tab变化
        viewModel.tabEvent.observe(this, index -> {
            // Tab indices and fragment indices differ: 0 and 1 map to fragments 0 and 1, 2 opens a
            // separate screen, 3 shows fragment 2 and 4 shows fragment 3. Any other value is
            // ignored.
            if (index == 0) {
                binding.ivHome.setImageResource(R.mipmap.ic_home_check);
                binding.ivCommunity.setImageResource(R.mipmap.ic_community_uncheck);
                binding.ivMessage.setImageResource(R.mipmap.ic_message_uncheck);
                binding.ivMine.setImageResource(R.mipmap.ic_mine_uncheck);
                getSupportFragmentManager().beginTransaction().show(viewModel.fragments.get(0))
                        .hide(viewModel.fragments.get(1)).hide(viewModel.fragments.get(2)).hide(viewModel.fragments.get(3)).commit();
            } else if(index == 1) {
                binding.ivHome.setImageResource(R.mipmap.ic_home_uncheck);
                binding.ivCommunity.setImageResource(R.mipmap.ic_community_check);
                binding.ivMessage.setImageResource(R.mipmap.ic_message_uncheck);
                binding.ivMine.setImageResource(R.mipmap.ic_mine_uncheck);
                getSupportFragmentManager().beginTransaction().hide(viewModel.fragments.get(0))
                        .show(viewModel.fragments.get(1)).hide(viewModel.fragments.get(2)).hide(viewModel.fragments.get(3)).commit();
            } else if(index == 2) {
                // Icons and fragment visibility stay as they were, so the previous tab still looks
                // selected when the user returns.
                startActivity(DriftBottleActivity.class);
            }
            else if(index == 3) {
                binding.ivHome.setImageResource(R.mipmap.ic_home_uncheck);
                binding.ivCommunity.setImageResource(R.mipmap.ic_community_uncheck);
                binding.ivMessage.setImageResource(R.mipmap.ic_message_check);
                binding.ivMine.setImageResource(R.mipmap.ic_mine_uncheck);
                getSupportFragmentManager().beginTransaction().hide(viewModel.fragments.get(0))
                        .hide(viewModel.fragments.get(1)).show(viewModel.fragments.get(2)).hide(viewModel.fragments.get(3)).commit();
                // Broadcasts a no-payload message so that listeners can refresh comment counts
                // each time the message tab is shown.
                Messenger.getDefault().sendNoMsg("update_comment_qty");
            } else if (index == 4) {
                binding.ivHome.setImageResource(R.mipmap.ic_home_uncheck);
                binding.ivCommunity.setImageResource(R.mipmap.ic_community_uncheck);
                binding.ivMessage.setImageResource(R.mipmap.ic_message_uncheck);
                binding.ivMine.setImageResource(R.mipmap.ic_mine_check);
                getSupportFragmentManager().beginTransaction().hide(viewModel.fragments.get(0))
                        .hide(viewModel.fragments.get(1)).hide(viewModel.fragments.get(2)).show(viewModel.fragments.get(3)).commit();
            }
        });

        // 用户在其他设备登录
        viewModel.userLoginOtherEvent.observe(this, v -> {
            //清空帐号
            MemberDao.getInstance().delete();
            // Local data is wiped in this order: member record, database manager, gifts,
            // preferences (which include member_id and device_token), then chat logout. The dialog
            // is attached to whichever activity AppManager reports as current, which may not be
            // this one.
            GreenDaoManager.getInstance().reset();
            //清空礼物
            PublicScreenGiftUtils.getInstance().clear();
            //清空缓存
            SPUtils.getInstance().clear();
            //退出登录环信
            EMClient.getInstance().logout(true);
            //弹框提示
            ConfirmDialogUtils.dialogConfirm(AppManager.getAppManager().currentActivity(), "聊天账号下线通知", "您的聊天账号在其他设备登录，\n需重新登录，请注意账号安全", null,
                    getString(R.string.sure), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
                        // No cancel label is passed, and this handler does nothing.
                        @Override
                        public void onCancel(AlertDialog alertDialog) {

                        }

                        @Override
                        public void onOK(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            //跳转登陆
                            Intent intent = new Intent();
                            intent.setClass(MainActivity.this, LoginActivity.class);
                            // CLEAR_TOP clears only activities above an existing LoginActivity in
                            // the task, so MainActivity is finished explicitly on the next line.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            //销毁当前页面
                            AppManager.getAppManager().finishActivity(MainActivity.class);
                        }
                    });
        });

        //app重启
        Messenger.getDefault().register(viewModel, "restart_mainactivity", () -> {
            // The view model is the registration token for the "restart_mainactivity" key;
            // recreate() rebuilds the activity, so initData runs all of its setup again.
            recreate();
        });

        //版本升级
        viewModel.upgradeEvent.observe(this, upgradeModel -> {
            // When is_force is 1 the cancel label is null; any other value passes the cancel text.
            ConfirmDialogUtils.dialogConfirm(this, "版本更新", upgradeModel.getUpgrade_description(), upgradeModel.getIs_force() == 1 ? null :
                    getString(R.string.cancel), getString(R.string.confrim), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
                @Override
                public void onCancel(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }

                @Override
                public void onOK(AlertDialog alertDialog) {
                    // When is_force is 1 the dialog stays open after OK, so the user cannot
                    // dismiss a forced upgrade. A value such as 2 gets a cancel label, but OK
                    // still keeps the dialog open.
                    if (upgradeModel.getIs_force() == 0) {//不强制更新
                        alertDialog.dismiss();
                    }
                    //使用系统浏览器打开下载
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The download URL is opened with ACTION_VIEW, which hands it to whatever app
                    // handles that URI, usually a browser.
                    intent.setData(Uri.parse(upgradeModel.getDownload_url()));
                    startActivity(intent);
                }
            });
        });
    }

    @Override
    public void initData() {
        super.initData();
        // An alpha of 0 paints the status bar in the plain background color with no translucent
        // overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_main_bg), 0);

        //获取广告sdk
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // Without an ad manager mTTAdNative stays null, and this disables showAd.
        if (ttAdManager != null) {
            mTTAdNative = ttAdManager.createAdNative(getApplication());
        }



        //fragment
        viewModel.fragments = new ArrayList<>();
        // The order of this list fixes the indices used by the tab observer, so adding or
        // reordering fragments means updating that mapping too.
        viewModel.fragments.add(new HomeFragment());
        viewModel.fragments.add(new DiscoverFragment());
        viewModel.fragments.add(new MessageFragment());
        viewModel.fragments.add(new MineFragment());
        // All four fragments are added at once and then shown or hidden, so switching tabs keeps
        // each fragment's state instead of recreating it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl, viewModel.fragments.get(0)).add(R.id.fl, viewModel.fragments.get(1)).add(R.id.fl, viewModel.fragments.get(2)).add(R.id.fl, viewModel.fragments.get(3)).show(viewModel.fragments.get(0))
                .hide(viewModel.fragments.get(1)).hide(viewModel.fragments.get(2)).hide(viewModel.fragments.get(3)).commit();

        //定位
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
            // The flag is true only when both location permissions are granted; a denial skips
            // location without any message.
            if (aBoolean) {
                // With permission granted but GPS off, the user is sent to system settings, and
                // onActivityResult checks again on return.
                if (!GpsUtils.isOPen(this)) {
                    ConfirmDialogUtils.dialogConfirm(this, null, getString(R.string.please_open_location_permission), getString(R.string.cancel),
                            getString(R.string.confrim), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
                                @Override
                                public void onCancel(AlertDialog alertDialog) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onOK(AlertDialog alertDialog) {
                                    alertDialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, GPS_REQUEST_CODE);
                                }
                            });
                } else {
                    viewModel.location();
                }
            }
        });

        // The database name is the member id as text, for example "42", or "0" when none is
        // stored. It is assigned before the MemberDao query below runs.
        GreenDaoManager.DB_NAME = SPUtils.getInstance().getInt("member_id", 0) + "";
        //登录环信
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id", 0), false, bean -> {
            // Chat login needs a found member with a non-zero id and a non-empty chat password;
            // otherwise it is skipped silently.
            if (bean != null && bean.getId() != 0 && !StringUtils.isEmpty(bean.getEm_password())) {
                // The id goes through a string into an Integer, so 42 becomes "42" and then 42
                // before toUserName builds the chat name.
                viewModel.loginEM(MessageUtils.toUserName(Integer.valueOf(bean.getId() + "")), bean.getEm_password());
            }
        });

        //七牛token定时器
        viewModel.qiniuTokenTimer();
        //在线定时器
        viewModel.setOnlineTimer();
        //推送是否打开
        if (!NotifyUtils.isNotifyPermissionOpen(this)) {
            // The upgrade check runs after either button here, or at once when notifications are
            // already allowed.
            ConfirmDialogUtils.dialogConfirm(this, getString(R.string.tip), getString(R.string.please_open_notify_permission), getString(R.string.cancel),
                    getString(R.string.confrim), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
                        @Override
                        public void onCancel(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            //版本升级接口请求
                            viewModel.upgradeVersion();
                        }

                        @Override
                        public void onOK(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            // Opening settings does not wait for the user's choice; the flow goes
                            // on whether or not notifications are enabled.
                            NotifyUtils.openNotifyPermissionSetting(MainActivity.this);
                            //版本升级接口请求
                            viewModel.upgradeVersion();
                        }
                    });
        } else {
            //版本升级接口请求
            viewModel.upgradeVersion();
        }

        //设备token
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("device_token"))) {
            // The token is sent only when a non-empty value is stored; otherwise nothing is sent.
            viewModel.deviceToken(SPUtils.getInstance().getString("device_token"));
        }

        //未读消息
        viewModel.qBadgeView = new QBadgeView(this);
        // The badge is kept on the view model so that it can update the unread count. The 8 is a
        // text size in sp, and the offsets 16 and 1 are in dp.
        viewModel.qBadgeView.bindTarget(binding.llMessage).setBadgeTextSize(8, true).setGravityOffset(16, 1, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GPS state is checked directly instead of resultCode, and location starts only if GPS
        // is now on.
        if (requestCode == GPS_REQUEST_CODE) {
            if (GpsUtils.isOPen(this)) {
                viewModel.location();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Voice playback is released on every pause, so audio stops whenever this screen leaves
        // the foreground.
        VoiceManager.getInstance().clearAndRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mDisposable != null) {
            mDisposable.dispose();
        }

        if(mMemberListener != null) {
            MemberDao.getInstance().remove(mMemberListener);
        }
        // Releases the last interstitial held in mTTAd.
        if(mTTAd != null){
            mTTAd.destroy();
        }
    }

}
