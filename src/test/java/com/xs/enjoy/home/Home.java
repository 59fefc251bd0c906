package com.xs.enjoy.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.http.api.MainApi;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.splash.SplashActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


/** What the home tests share: members and their bottles on the server, the start, finding views. */
final class Home {

    /** Signs in a member of the city who throws the bottles (text, or "voice:key") through the app's Api. */
    static MemberBean author(String nickname, int sex, String cityId, String... bottles) {
        MemberBean author = AppRule.signIn(nickname, sex);
        city(cityId);
        for (String bottle : bottles) {
            boolean voice = bottle.startsWith("voice:");
            Map<String, String> map = new HashMap<>();
            map.put("type", voice ? "1" : "0");
            map.put(voice ? "voice" : "content", voice ? bottle.substring(6) : bottle);
            map.put("duration", voice ? "5" : "0");
            RetrofitClient.getInstance().create(DriftBottleApi.class).send(map).blockingFirst();
        }
        return author;
    }

    /** Sets the signed-in member's city, as MainActivity does with a location fix. */
    static void city(String cityId) {
        Map<String, String> map = new HashMap<>();
        map.put("city_id", cityId);
        map.put("city_name", "City " + cityId);
        RetrofitClient.getInstance().create(MainApi.class).cityId(map).blockingFirst();
    }

    /** Makes the member VIP by the server's rule for invitations: a new member enters its invite code. */
    static void invite(MemberBean inviter) {
        AppRule.signIn("Guest", 1);
        Map<String, String> map = new HashMap<>();
        map.put("invite_code", inviter.getInvite_code());
        RetrofitClient.getInstance().create(MemberInfoApi.class).edit(map).blockingFirst();
        AppRule.signBackInFresh(inviter);
    }

    /** The app's start with the stored member: splash, then where it goes (MainActivity). */
    static MainActivity start() {
        Activity splash = AppRule.open(SplashActivity.class);
        Intent[] next = {null};
        AppRule.until(() -> (next[0] = AppRule.started(splash)) != null);
        return (MainActivity) AppRule.open(MainActivity.class, next[0]);
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        ArrayDeque<Fragment> all = new ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            Fragment f = all.poll();
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The bottle list of a list fragment, once it shows a row with the text. */
    static RecyclerView list(MainActivity main, Class<? extends Fragment> type, String text) {
        RecyclerView[] list = {null};
        AppRule.until(() -> fragment(main, type) != null
                && row(list[0] = fragment(main, type).getView().findViewById(com.xs.enjoy.R.id.recycler_view), text) != null);
        return list[0];
    }

    /** The row that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first view under root that shows the text or has it as its description, or null. */
    static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first view of the class under root, or null. */
    static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V v = first(((ViewGroup) root).getChildAt(i), type);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** How many requests to the path the member made so far. */
    static long calls(String path, MemberBean member) {
        synchronized (AppRule.serverLog()) {
            return AppRule.serverLog().stream().filter(l -> l.startsWith(path + " ") && l.endsWith(" by " + member.getId())).count();
        }
    }

    /** A field of a view or stand-in that offers no getter for it. */
    static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // in a superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The tab bar of the main screen: home, community, throw, messages, mine. */
    static ViewGroup tabs(MainActivity main) {
        return (ViewGroup) main.findViewById(com.xs.enjoy.R.id.iv_home).getParent().getParent();
    }
}
