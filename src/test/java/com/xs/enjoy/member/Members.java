package com.xs.enjoy.member;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MemberInfoApi;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Members for the member job tests: signing one back in, acting as one through the app's Api interfaces, gestures. */
final class Members {
    private Members() {
    }

    static <T> T api(Class<T> type) {
        return RetrofitClient.getInstance().create(type);
    }

    static Map<String, String> form(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Makes the member the signed-in one again, as the login screen stores it, with its record fresh from the server. */
    static MemberBean as(MemberBean member) {
        SPUtils.getInstance().put("member_id", member.getId());
        SPUtils.getInstance().put("access-token", member.getAccess_token());
        GreenDaoManager.DB_NAME = String.valueOf(member.getId());
        MemberBean fresh = api(MemberInfoApi.class).find().blockingFirst().getData();
        fresh.setAccess_token(member.getAccess_token());
        fresh.setEm_password(member.getEm_password());
        MemberDao.getInstance().insertOrReplace(fresh);
        return fresh;
    }

    /** A VIP by the server's own rule: a new member gives the member's invite code. */
    static void makeVip(MemberBean member) {
        AppRule.signIn("Inviter", 1);
        api(MemberInfoApi.class).edit(form("invite_code", member.getInvite_code())).blockingFirst();
    }

    /** The list inside a refresh layout. */
    static RecyclerView list(ViewGroup layout) {
        for (int i = 0; ; i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) layout.getChildAt(i);
            }
        }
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
}
