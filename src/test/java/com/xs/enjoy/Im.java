package com.xs.enjoy;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.splash.SplashActivity;
import com.xs.enjoy.util.MessageUtils;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** What the message and chat tests share: the start, the IM store on the device, bindings, rows. */
final class Im {

    /** The app's start with the stored member: splash, then where it goes (MainActivity). */
    static MainActivity start() {
        Activity splash = AppRule.open(SplashActivity.class);
        Intent[] next = {null};
        AppRule.until(() -> (next[0] = AppRule.started(splash)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return AppRule.open(MainActivity.class, next[0]);
    }

    /** Signs the member in to the IM stand-in, as MainActivity does. */
    static void login(MemberBean m) {
        boolean[] done = {false};
        EMClient.getInstance().login(MessageUtils.toUserName(m.getId()), m.getEm_password(), new EMCallBack() {
            public void onSuccess() {
                done[0] = true;
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        AppRule.until(() -> done[0]);
    }

    /** A text the peer sent to the signed-in IM user, put into its store on this device. */
    static EMMessage receive(MemberBean from, MemberBean to, String text) {
        EMMessage m = EMMessage.createTxtSendMessage(text, MessageUtils.toUserName(from.getId()));
        m.setDirection(EMMessage.Direct.RECEIVE);
        m.setAttribute("from_member", MessageUtils.fromMember(from));
        m.setAttribute("to_member", MessageUtils.toMember(to));
        EMClient.getInstance().chatManager().saveMessage(m);
        return m;
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The row at the position, laid out first. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number a badge shows (the badge stand-in keeps it in its field). */
    static int badge(Object badge) {
        try {
            java.lang.reflect.Field f = badge.getClass().getDeclaredField("mBadgeNumber");
            f.setAccessible(true);
            return f.getInt(badge);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What Glide was asked to load into the view. */
    static Object loaded(View view) {
        try {
            Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            java.lang.reflect.Field f = request.getClass().getDeclaredField("model");
            f.setAccessible(true);
            return f.get(request);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger drag on the view by dy pixels (negative: up), then let go. */
    static void drag(View view, int dy) {
        int[] ys = {400, 400 + Integer.signum(dy) * 30, 400 + dy, 400 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(0, i * 50, actions[i], 100, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Clicks the view under root that shows the text. */
    static void click(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** A form posted to the server stand-in as the signed-in member, for what no test step shows. */
    static void post(String path, java.util.Map<String, String> form) {
        okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
        form.forEach(body::add);
        try {
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(RuntimeEnvironment.getApplication().getString(R.string.base_url) + path)
                    .header("token", SPUtils.getInstance().getString("access-token")).post(body.build()).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
