package com.xs.enjoy.tent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.splash.SplashActivity;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** What the post tests share: the app's start with a signed-in member, and reading the screens' fields. */
class Ui {
    /** Signs a member in, starts the app at the splash and follows it to MainActivity. */
    static MainActivity start(String nickname, int sex) {
        AppRule.signIn(nickname, sex);
        Activity splash = AppRule.open(SplashActivity.class);
        Intent[] intent = {null};
        AppRule.until(() -> (intent[0] = AppRule.started(splash)) != null);
        return AppRule.open(MainActivity.class, intent[0]);
    }

    /** A field of an object (its binding, view model, bound view...) by name. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + o.getClass());
    }

    /** The server's last log line for the endpoint. */
    static String last(String endpoint) {
        List<String> log = AppRule.serverLog();
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).startsWith(endpoint + " ")) {
                    return log.get(i);
                }
            }
        }
        throw new AssertionError("no " + endpoint);
    }

    static void click(Object binding, String name) {
        View v = get(binding, name);
        assertTrue(name + " clicks", v.performClick());
    }
}
