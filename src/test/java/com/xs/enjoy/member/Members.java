package com.xs.enjoy.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivitySearchBinding;
import com.xs.enjoy.databinding.ActivityUserHomeBinding;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.search.SearchActivity;
import com.xs.enjoy.ui.splash.SplashActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;



import static com.xs.enjoy.AppRule.*;
import static org.robolectric.Shadows.shadowOf;

/** What the member job tests share: the app's start, views found by their words, bindings, gestures, other members. */
final class Members {
    private Members() {
    }

    /** The start: SplashActivity with the stored member, then the MainActivity it opens. */
    static MainActivity start() {
        Activity splash = AppRule.open(SplashActivity.class);
        Intent[] next = new Intent[1];
        AppRule.until(() -> (next[0] = AppRule.started(splash)) != null);
        return (MainActivity) AppRule.open(MainActivity.class, next[0]);
    }

    /** The first shown view whose text or content description is the given words. */
    static View find(View root, String words) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && words.contentEquals(((TextView) root).getText())
                || words.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view (or its nearest ancestor that takes clicks). */
    static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, String words) {
        View view = find(root, words);
        if (view == null) {
            throw new AssertionError("no view says " + words);
        }
        click(view);
    }

    static void click(Activity activity, String words) {
        click(activity.getWindow().getDecorView(), words);
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity activity) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return (B) DataBindingUtil.getBinding(fragment.getView());
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The list directly inside a layout (a refresh layout, a fragment's root). */
    static RecyclerView list(View layout) {
        for (int i = 0; ; i++) {
            if (((ViewGroup) layout).getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) ((ViewGroup) layout).getChildAt(i);
            }
        }
    }

    /** The list's row at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppRule.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the refresh layout down (refresh) or, scrolled to the end, up (load more). */
    static void pull(ViewGroup layout, boolean up) {
        RecyclerView content = list(layout);
        content.scrollToPosition(up ? content.getAdapter().getItemCount() - 1 : 0);
        AppRule.until(() -> !content.canScrollVertically(up ? 1 : -1));
        int[] ys = up ? new int[]{400, 380, 100} : new int[]{100, 120, 400};
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, ys[1], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, ys[2], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, ys[2], 0));
    }

    /** How many requests the server has had on the path. */
    static long sent(String path) {
        return AppRule.serverLog().stream().filter(l -> l.startsWith(path + " ")).count();
    }

    static String unique(String name) {
        return name + System.nanoTime() % 1000000;
    }

    /** A VIP by the server's own rule: a new member gives the member's invite code. */
    static void makeVip(MemberBean member) {
        AppRule.signIn("Inviter", 1);
        api(MemberInfoApi.class).edit(form("invite_code", member.getInvite_code())).blockingFirst();
    }

    /** The member's home as the app reaches it: community tab, search by name, the row. */
    static UserHomeActivity home(MainActivity main, String nickname) {
        click(main, "社区");
        click(main, "搜索");
        SearchActivity search = (SearchActivity) AppRule.next(main);
        ActivitySearchBinding b = binding(search);
        b.etKeyword.setText(nickname);
        b.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(list(b.smartRefresh), 0).performClick();
        UserHomeActivity home = (UserHomeActivity) AppRule.next(search);
        ActivityUserHomeBinding hb = binding(home);
        AppRule.until(() -> hb.getViewModel().nickName.get() != null);
        return home;
    }
}
