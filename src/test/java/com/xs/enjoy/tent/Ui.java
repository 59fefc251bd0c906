package com.xs.enjoy.tent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.http.api.TentApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.home.tent.TentFragment;
import com.xs.enjoy.ui.splash.SplashActivity;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;


import static com.xs.enjoy.AppRule.*;
import static org.junit.Assert.assertTrue;

/** What the post tests share: the app's start with a signed-in member, and reading the screens' fields. */
class Ui {
    /** Starts the app at the splash with the stored member and follows it to MainActivity. */
    static MainActivity start() {
        return AppRule.open(MainActivity.class, intent(AppRule.open(SplashActivity.class)));
    }

    /** Posts as the signed-in member through the app's own Api, with one picture per title. */
    static void post(String... titles) {
        for (String title : titles) {
            api(DriftBottleApi.class).sendTent(form("title", title, "images",
                    "[{\"width\":30,\"height\":40,\"image\":\"" + title.hashCode() + ".png\"}]")).blockingFirst();
        }
    }

    /** Comments on a post as the signed-in member through the app's own Api. */
    static void comment(int post, String content) {
        api(TentDetailsApi.class).putComment(form("concentration_id", "" + post, "content", content, "to_member_id", "0")).blockingFirst();
    }

    /** Distinct post titles, oldest first. */
    static String[] titles(String word, int n) {
        String[] titles = new String[n];
        for (int i = 0; i < n; i++) {
            titles[i] = word + " " + i + " " + System.nanoTime();
        }
        return titles;
    }

    /** A member's posts as the server now has them (first page, newest first). */
    static List<CommunityModel> posts(int member) {
        return api(TentApi.class).get(form("page", "1", "member_id", "" + member)).blockingFirst().getData().getData();
    }

    /** Drags a SmartRefreshLayout down (refresh) or up (load more) and lets go. */
    static void pull(View refresh, boolean up) {
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f, dy = up ? -600 : 600;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Shows the home tab's post grid, as tapping its label does, and gives its TentFragment. */
    static TentFragment homeGrid(MainActivity main) {
        Object home = ((List<?>) get(get(main, "viewModel"), "fragments")).get(0);
        click(get(home, "binding"), "tvtent");
        TentFragment grid = (TentFragment) ((List<?>) get(get(home, "viewModel"), "fragments")).get(2);
        AppRule.until(grid::isResumed);
        return grid;
    }

    /** Taps the grid's row at the position and opens the activity it starts. */
    static Activity openRow(TentFragment grid, int position) {
        RecyclerView list = get(get(grid, "binding"), "recyclerView");
        list.scrollToPosition(position);
        AppRule.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
        return AppRule.next(grid.getActivity());
    }

    /** The view of a TentDetailsActivity page, once the pager has laid it out. */
    static View page(Activity pager, int position) {
        ViewPager2 viewPager = get(get(pager, "binding"), "viewPager");
        RecyclerView list = (RecyclerView) viewPager.getChildAt(0);
        AppRule.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The intent the activity starts next (waiting for it). */
    static Intent intent(Activity activity) {
        Intent[] intent = {null};
        AppRule.until(() -> (intent[0] = AppRule.started(activity)) != null);
        return intent[0];
    }

    /** A field of an object (its binding, view model, bound view...) by name. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (ReflectiveOperationException e) {
                // look in the superclass
            }
        }
        throw new AssertionError("no field " + name + " in " + o.getClass());
    }

    /** The server's last log line for the endpoint. */
    static String last(String endpoint) {
        return lines(endpoint).reduce((a, b) -> b).orElseThrow(() -> new AssertionError("no " + endpoint));
    }

    /** How many requests to the endpoint the server has logged. */
    static long count(String endpoint) {
        return lines(endpoint).filter(line -> line.startsWith(endpoint + " {")).count();
    }

    private static Stream<String> lines(String endpoint) {
        List<String> log = AppRule.serverLog();
        synchronized (log) {
            return new ArrayList<>(log).stream().filter(line -> line.startsWith(endpoint + " "));
        }
    }

    /** The showing dialog whose view of that id shows the text, or null. */
    static Dialog dialog(int id, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                return d;
            }
        }
        return null;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void click(Object binding, String name) {
        View v = get(binding, name);
        assertTrue(name + " clicks", v.performClick());
    }
}
