/*
 * Queues gift chat messages and shows them one at a time as a banner over the current activity. A
 * singleton holds the queue and an RxJava timer. On each 8-second main-thread tick with a
 * non-empty queue, it parses the head message's "gift" attribute, adds a banner view through the
 * WindowManager, and removes the head. It then schedules the banner's removal 8 seconds later.
 * Callers fill the queue with add. clear stops the timer, empties the queue and drops the
 * instance, so the next getInstance starts a fresh timer.
 */
package com.xs.enjoy.util;

import android.app.Service;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.R;
import com.xs.enjoy.model.PublicScreenGiftModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ViewUtils;

/**
 * @desc 礼物公屏消息事件
 */
public class PublicScreenGiftUtils {

    private static PublicScreenGiftUtils mInstance;
    private Gson gson = new Gson();
    /**
     * Kept in arrival order. The head at index 0 is shown next, and at most one message leaves the
     * queue per tick.
     */
    private List<EMMessage> emMessages = new ArrayList<>();
    /**
     * Main-thread handler used only to take each banner down after its display time.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The stream fires at once and then every 8 s on the main thread. It starts when the instance
     * is created. Ticks that arrive while the consumer is busy are dropped. An error while showing a
     * banner is logged and that message is dropped, so the stream keeps running.
     */
    private Disposable subscribe = Flowable.interval(0, 8, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
                KLog.d(emMessages.size());
                if(emMessages.size() > 0){
                    try {
                        showPublicScreen();
                    } catch (Exception e) {
                        KLog.e(String.valueOf(e));
                        remove();
                    }
                }
            }, throwable -> {

            });

    private PublicScreenGiftUtils() {
    }

    /**
     * Creates the instance, and with it the timer, on the first call or after clear() has reset
     * the field to null.
     */
    public static PublicScreenGiftUtils getInstance() {
        if (mInstance == null) {
            synchronized (PublicScreenGiftUtils.class) {
                if (mInstance == null) {
                    mInstance = new PublicScreenGiftUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 显示公屏
     */
    private void showPublicScreen() {
        // The "gift" ext attribute is turned into a string and parsed by Gson. A message without
        // that attribute throws here, and the tick drops it. If parsing yields null, nothing is
        // removed, so the same message stays at the head and is tried again on the next tick.
        PublicScreenGiftModel model = gson.fromJson(emMessages.get(0).ext().get("gift").toString(), PublicScreenGiftModel.class);
        if (model != null) {
            // Every view, size and string comes from the activity that AppManager reports as
            // current at this tick, and the banner is added to that activity's WindowManager.
            WindowManager mWindowManager = (WindowManager) AppManager.getAppManager().currentActivity().getSystemService(Service.WINDOW_SERVICE);
            View view = LayoutInflater.from(AppManager.getAppManager().currentActivity()).inflate(R.layout.layout_public_screen_gift, null);

            TextView tvGiftDesc = view.findViewById(R.id.tv_gift_desc);
            ImageView ivGift = view.findViewById(R.id.iv_gift);
            TextView tvGiftQty = view.findViewById(R.id.tv_gift_qty);

            tvGiftDesc.setText(String.format(AppManager.getAppManager().currentActivity().getString(R.string.public_screen_gift), model.getFrom_member_name(), model.getTo_member_name()));
            tvGiftQty.setText("* " + model.getGift_qty());

            GlideUtils.loadPublicScreenGift(model.getImage(), ivGift);

            LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(AppManager.getAppManager().currentActivity());
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);

            linearLayoutCompat.addView(view, layoutParams);

            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The banner spans the full screen width, is 30 dp high, and sits at the left edge 50
            // dp from the top.
            params.width = ViewUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
            params.height = ViewUtils.dip2px(AppManager.getAppManager().currentActivity(), 30);
            // Neither focusable nor touch-modal, so keys and touches outside the banner still
            // reach the activity underneath.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.y = ViewUtils.dip2px(AppManager.getAppManager().currentActivity(), 50);

            // The slide animation runs on the inflated view, while the window receives the wrapper
            // that contains it.
            view.startAnimation(AnimationUtils.loadAnimation(AppManager.getAppManager().currentActivity(), R.anim.anim_slide_left_to_right));

            mWindowManager.addView(linearLayoutCompat, params);

            // The head message is removed only after addView; a message whose banner fails to
            // attach is dropped by the tick that caught the error.
            remove();

            // The banner stays up 8 s, the same as the tick interval. Removal is skipped if the
            // inner view is no longer attached.
            handler.postDelayed(() -> {
                if (mWindowManager != null && view != null && view.isAttachedToWindow()) {
                    mWindowManager.removeView(linearLayoutCompat);
                }
            }, 8000);
        }
    }

    /**
     * 增加
     */
    public void add(EMMessage emMessage) {
        emMessages.add(emMessage);
    }

    /**
     * 增加
     */
    public void add(List<EMMessage> emMessage) {
        // Appends the whole list at the tail in its own order.
        emMessages.addAll(emMessage);
    }

    /**
     * 删除
     */
    private void remove() {
        // The guard makes a call on an empty queue do nothing.
        if (emMessages.size() > 0) {
            emMessages.remove(0);
        }
    }

    /**
     * 清除
     */
    public void clear() {
        // After this call the timer is disposed and mInstance is null, so the next getInstance
        // builds a new queue and timer.
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (emMessages != null) {
            emMessages.clear();
        }
        mInstance = null;
    }
}
