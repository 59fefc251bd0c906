/*
 * Shows a full-screen splash that syncs server time, prepares emoji, tries to load a splash ad,
 * and then routes onward through next(). A load error, a timeout, a skip, the ad's time running
 * out, an absent ad manager and a caught exception all end in next(). next() picks the login or
 * main screen from the stored member id and the cached member record. Back presses are ignored, so
 * the screen is left only through next().
 */
package com.xs.enjoy.ui.splash;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.base.EnjoyApplication;
import com.xs.enjoy.common.TTAdManagerHolder;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivitySplashBinding;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.ui.login.LoginActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.util.DateUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * 穿山甲广告加载类
     */
    private TTAdNative mTTAdNative;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initData() {
        super.initData();
        //同步服务器时间
        DateUtils.serverTimeSync();
        //初始化表情
        EnjoyApplication.getInstance().initEmoji();
        // Any exception thrown while setting up or requesting the ad is caught below, logged, and
        // still leads to next(), so setup failures do not stop routing.
        try {
            //获取TTAdManager对象
            TTAdManager ttAdManager = TTAdManagerHolder.get();
            // If no ad manager is available, no ad is requested and next() runs at once.
            if (ttAdManager != null) {
                //step3:创建TTAdNative对象,用于调用广告请求接口
                mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
                //step4:创建广告请求参数AdSlot
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId("YOUR_AD_CODE_ID")
                        .setExpressViewAcceptedSize(ViewUtils.getScreenWidth(this), ViewUtils.getScreenHeight(this))
                        .build();
                //step5:请求广告，对请求回调的广告作渲染处理
                mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        next();
                    }

                    @Override
                    public void onTimeout() {
                        next();
                    }

                    @Override
                    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                        //获取SplashView
                        ConstraintLayout constraintLayout = (ConstraintLayout) binding.getRoot();
                        // The splash layout's own children are removed so the ad view is the only
                        // content in the root.
                        constraintLayout.removeAllViews();
                        //把SplashView 添加到ViewGroup中
                        constraintLayout.addView(ttSplashAd.getSplashView());
                        //设置广告交互监听类
                        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                            }

                            @Override
                            public void onAdSkip() {
                                next();
                            }

                            @Override
                            public void onAdTimeOver() {
                                next();
                            }
                        });
                    }
                });
            } else {
                next();
            }
        } catch (Exception e) {
            KLog.e(e.getMessage());
            next();
        }
    }

    /**
     * 跳转下一步
     */
    private void next() {
        // A stored member id of 0, or none stored, counts as no session: the user goes to login
        // and the splash finishes.
        if (SPUtils.getInstance().getInt("member_id", 0) == 0) {
            startActivity(LoginActivity.class);
            finish();
        } else {
            // Names the database after the stored id, so id 42 gives "42", and is assigned before
            // the member lookup that follows.
            GreenDaoManager.DB_NAME = String.valueOf(SPUtils.getInstance().getInt("member_id", 0));
            MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id", 0), false, memberBean -> {
                // Even with a stored id, a record whose id is 0 or whose is_reg is 0 goes to
                // login. For example, id 42 with is_reg 0 goes to login, and with is_reg 1 it goes
                // to main.
                if (memberBean.getId() == 0 || memberBean.getIs_reg() == 0) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
                // finish() runs inside the lookup callback, so the splash stays until the lookup
                // answers.
                finish();
            });
        }
    }

    /**
     * Left empty so the back key cannot close the splash before next() has routed.
     */
    @Override
    public void onBackPressed() {
    }
}
