/*
 * Backs the sign-in screen: the two sign-in commands post to SignApi.put and save the returned
 * member through MemberDao. Meanwhile bottleTimer ticks once a second and turns memberBean's three
 * deadlines, measured against DateUtils.serverTimestamp, into countdown text or a ready label.
 * Three commands act only when their field shows the ready label. The two bottle commands send
 * Messenger tokens and then load an interstitial express ad, and the ad command loads a
 * full-screen video whose completion is reported through SignApi.ad. The ad loader is made in
 * onCreate and may stay null, and onDestroy cancels the ticker and destroys the interstitial.
 */
package com.xs.enjoy.ui.sign;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.common.TTAdManagerHolder;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.SignApi;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.ui.driftbottle.tent.TentActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.vip.VipActivity;
import com.xs.enjoy.util.DateUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

import org.reactivestreams.Subscription;

//签到
public class SignViewModel extends BaseViewModel {

    public ObservableField<String> goldCoin = new ObservableField<>();//金币
    /**
     * Like onlineBottles and adVideo, this text is both shown and tested: the matching command
     * only runs once it equals the fishing string, which bottleTimer sets after the deadline has
     * passed.
     */
    public ObservableField<String> heterosexualBottles = new ObservableField<>();//异性瓶子
    public ObservableField<String> onlineBottles = new ObservableField<>();//在线瓶子
    public ObservableField<String> adVideo = new ObservableField<>();//广告视频
    /**
     * Raised once a full-screen video has loaded and its interaction listener is attached; the
     * loaded ad is kept in mttFullVideoAd.
     */
    public SingleLiveEvent adVideoEvent = new SingleLiveEvent();//广告视频加载完成
    /**
     * Raised when the interstitial held in mTTAd finishes rendering.
     */
    public SingleLiveEvent interactionExpressAdEvent = new SingleLiveEvent();//交互插屏加载完成

    public ObservableField<String> vipSign = new ObservableField<>();//vip签到
    public ObservableField<String> vipPublish = new ObservableField<>();//vip发布帖子
    public ObservableField<Boolean> normalSignVisible = new ObservableField<>();//普通会员签到显隐
    public ObservableField<Boolean> goldCoinVisible = new ObservableField<>();//是否显示金币


    //倒计时订阅者
    public Subscription disposable;
    private TTAdNative mTTAdNative;

    /**
     * Read on every bottleTimer tick; while it is null the ticks change nothing.
     */
    public MemberBean memberBean;
    public MemberListener memberBeanListener;

    public TTRewardVideoAd ttRewardVideoAd;

    /**
     * Interstitial from the most recent load; each load replaces it, and onDestroy destroys
     * whichever one is held last.
     */
    public TTNativeExpressAd mTTAd;
    public TTFullScreenVideoAd mttFullVideoAd;

    public SignViewModel(Application application) {
        super(application);
    }

    public BindingCommand buyGoldCoinCommand = new BindingCommand<>(() -> {
        startActivity(GoldCoinActivity.class);
    });

    public BindingCommand heterosexualBottleCommand = new BindingCommand<>(() -> {
        // Only acts once the countdown has ended and the field shows the fishing text; during a
        // countdown the click does nothing. Both Messenger tokens go out before the ad load
        // starts, so they are sent even if the ad then fails.
        if (!TextUtils.isEmpty(heterosexualBottles.get()) &&
                heterosexualBottles.get().equals(getApplication().getString(R.string.fishing))) {
            Messenger.getDefault().sendNoMsg("drift_bottle_viewmodel_diff_sex");
            Messenger.getDefault().sendNoMsg("select_drift_bottle");
            putInteractionExpressAd();
        }
    });

    public BindingCommand onlineBottleCommand = new BindingCommand<>(() -> {
        // Same gate as the opposite-sex bottle, sending the online token instead.
        if (!TextUtils.isEmpty(onlineBottles.get()) && onlineBottles.get().equals(getApplication().getString(R.string.fishing))) {
            Messenger.getDefault().sendNoMsg("drift_bottle_viewmodel_online");
            Messenger.getDefault().sendNoMsg("select_drift_bottle");
            putInteractionExpressAd();
        }
    });

    public BindingCommand adCommand = new BindingCommand<>(() -> {
        // Null or empty text means the timer has not ticked yet, and any text other than ad_get is
        // a running countdown; both cases leave without loading a video.
        if (TextUtils.isEmpty(adVideo.get())) {
            return;
        }
        if (!adVideo.get().equals(getApplication().getString(R.string.ad_get))) {
            return;
        }
        putAdVideo();
    });

    public BindingCommand normalSignCommand = new BindingCommand<>(() -> {
        put();
    });

    public BindingCommand vipSignCommand = new BindingCommand<>(() -> {
        // The open_vip label routes to VipActivity; any other label signs in through the same
        // put() used for normal members.
        if (vipSign.get().equals(getApplication().getString(R.string.open_vip))) {
            startActivity(VipActivity.class);
        } else {
            put();
        }
    });

    public BindingCommand publishCommon = new BindingCommand<>(() -> {
        startActivity(TentActivity.class);
    });

    //间隔插屏广告
    private void putInteractionExpressAd() {
        // Without an ad loader this path calls finish() at once instead of loading; the load
        // error, empty result and render failure paths below do the same.
        if (mTTAdNative == null) {
            finish();
            return;
        }
        //创建广告请求参数AdSlot
        int memberId = SPUtils.getInstance().getInt("member_id", 0);
        String adVideoUserId = "" + memberId;
        // Width is three quarters of the screen width passed through ViewUtils.px2dip, and height
        // is width * 3 / 2 in integer math, so 270 gives 405 and 271 gives 406.
        int screenWidthDp = ViewUtils.px2dip(getApplication(), ViewUtils.getScreenWidth(getApplication()) * 0.75f);
        AdSlot adSlot = new AdSlot.Builder()
                .setUserID(adVideoUserId)
                .setCodeId("945537750")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidthDp, screenWidthDp * 3 / 2)
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("load error : " + i + ", " + s);
                finish();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is handled like a load error; only the first ad is used,
                // matching setAdCount(1).
                if (list == null || list.size() == 0) {
                    finish();
                    return;
                }

                mTTAd = list.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Signals observers that mTTAd has rendered and can be shown.
                        interactionExpressAdEvent.call();
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        finish();
                    }

                    @Override
                    public void onAdDismiss() {
                        ToastUtils.showShort(R.string.signed_success);
                        finish();
                    }
                });
                // render() comes after setExpressInteractionListener so that onRenderSuccess or
                // onRenderFail reaches the listener set above.
                mTTAd.render();
            }
        });
    }

    private void put() {
        // The request is bound to the view model's lifecycle and passed through the shared
        // scheduler and exception transformers; the error consumer is typed as ResponseThrowable
        // so it can read its message.
        RetrofitClient.getInstance().create(SignApi.class)
                .put()
                .doOnSubscribe(subscription -> showDialog(getApplication().getString(R.string.signining)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(memberBean -> {
                    // The lambda's memberBean is the server reply, not the field: it is saved
                    // through MemberDao, and the field read by bottleTimer is not changed here.
                    // Both outcomes wait 500 ms before closing the dialog.
                    handler.postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(R.string.congratulations_your_get_gold_coin);
                        MemberDao.getInstance().insertOrReplace(memberBean);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }, 500);
                });
    }


    /**
     * 看视频广告
     */
    private void putAdVideo() {
        // Unlike the interstitial path, a missing loader just returns without calling finish().
        if (mTTAdNative == null) {
            return;
        }
        int memberId = SPUtils.getInstance().getInt("member_id", 0);
        String adVideoUserId = "" + memberId;
        AdSlot adSlot = new AdSlot.Builder()
                .setUserID(adVideoUserId)
                .setCodeId("945591926")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)//按照1：1获取广告图片
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The listener is attached before adVideoEvent fires, so the ad already carries
                // its completion callback by the time any observer uses mttFullVideoAd.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        // Only watching the video to the end reports it through ad(); closing or
                        // skipping it does nothing here.
                        ToastUtils.showShort(R.string.signed_success);
                        ad();
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });

                adVideoEvent.call();
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }


    /**
     * 上报视频广告观看完成
     */
    private void ad() {
        // The body carries only user_id, which is the stored member id as a string, or "0" when
        // none is stored.
        Map map = new HashMap();
        map.put("user_id", "" + SPUtils.getInstance().getInt("member_id", 0));
        RetrofitClient.getInstance().create(SignApi.class)
                .ad(map)
                .doOnSubscribe(subscription -> {
                    showDialog();
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(result -> {
                    // On success the dialog closes after 500 ms with no message; on error it
                    // closes after the same delay and the message is logged and shown.
                    handler.postDelayed(() -> dismissDialog(), 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }, 500);
                });
    }

    //倒计时
    public void bottleTimer() {
        // Cancelling the old subscription first keeps repeated calls from running two tickers that
        // both write the same fields.
        if (disposable != null) {
            disposable.cancel();
        }
        // interval(0, 1, SECONDS) emits at once and then every second on RxJava's computation
        // scheduler. Dropped ticks under backpressure lose nothing, because each tick recomputes
        // all three fields from serverTimestamp.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .doOnSubscribe(subscription -> disposable = subscription)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (memberBean != null) {
                        // A negative difference means the deadline has passed and the ready text
                        // is shown; zero or more goes through DateUtils.tranMS, so a difference of
                        // exactly zero still shows countdown text.
                        if (memberBean.getOpppsite_sex_bottle_time() - DateUtils.serverTimestamp < 0) {
                            heterosexualBottles.set(getApplication().getString(R.string.fishing));
                        } else {
                            String timeStr = DateUtils.tranMS(memberBean.getOpppsite_sex_bottle_time() -
                                    DateUtils.serverTimestamp);
                            heterosexualBottles.set(timeStr);
                        }

                        if (memberBean.getOnline_bottle_time() - DateUtils.serverTimestamp < 0) {
                            onlineBottles.set(getApplication().getString(R.string.fishing));
                        } else {
                            String timeStr = DateUtils.tranMS(memberBean.getOnline_bottle_time() -
                                    DateUtils.serverTimestamp);
                            onlineBottles.set(timeStr);
                        }

                        // The ad_get text set here is what adCommand checks before loading a
                        // video.
                        if (memberBean.getAd_video_time() - DateUtils.serverTimestamp < 0) {
                            adVideo.set(getApplication().getString(R.string.ad_get));
                        } else {
                            String timeStr = DateUtils.tranMS(memberBean.getAd_video_time() -
                                    DateUtils.serverTimestamp);
                            adVideo.set(timeStr);
                        }

                    }
                })
                .doOnComplete(() -> {

                })
                .doOnError(throwable -> {

                })
                .subscribe();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // mTTAdNative stays null when the holder has no manager; putAdVideo and
        // putInteractionExpressAd check for that.
        if (ttAdManager != null)
            mTTAdNative = ttAdManager.createAdNative(getApplication());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer writes this view model's fields after destruction, then
        // releases the interstitial.
        if (disposable != null)
            disposable.cancel();
        if (mTTAd != null)
            mTTAd.destroy();
    }
}
