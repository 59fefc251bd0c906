package com.xs.enjoy.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.mine.MineFragment;
import com.xs.enjoy.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tests' shared steps: the app's start, the mine tab, the gallery's answer, the server's log,
 * the app's views and view models in non-public fields, and the server operators' work (crowns
 * earned, a certification reviewed) that no app screen does.
 */
final class Operator {

    /** The start with the stored member: the splash goes to MainActivity on its own. */
    static ActivityController<MainActivity> start() {
        SplashActivity splash = AppRule.open(SplashActivity.class);
        Intent[] next = new Intent[1];
        AppRule.until(() -> (next[0] = AppRule.started(splash)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    /** Opens the mine tab by its button and gives the fragment. */
    static MineFragment mineTab(MainActivity main) {
        click(get(main, "binding"), "mboundView5");
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && !f.isHidden()) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("mine tab not shown");
    }

    /** Opens a mine-tab row's screen from the app's start. */
    static Activity fromMine(String row) {
        MainActivity main = start().get();
        click(get(mineTab(main), "binding"), row);
        return AppRule.next(main);
    }

    /** Clicks each row {view, screen under com.xs.enjoy.ui, intent_data} and checks what it starts. */
    static void opens(Activity from, Object binding, String[][] rows) {
        for (String[] row : rows) {
            click(binding, row[0]);
            idle();
            Intent intent = AppRule.started(from);
            assertEquals(row[0], "com.xs.enjoy.ui." + row[1], intent.getComponent().getClassName());
            assertEquals(row[0], row[2], intent.getExtras() == null ? null : String.valueOf(intent.getExtras().get("intent_data")));
        }
    }

    static MemberBean stored(int id) {
        MemberBean[] bean = new MemberBean[1];
        MemberDao.getInstance().select(id, false, m -> bean[0] = m);
        idle();
        return bean[0];
    }

    /** Pictures on the device, as the gallery gives them. */
    static List<LocalMedia> pictures(String... names) throws IOException {
        List<LocalMedia> list = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), ("picture " + name).getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setWidth(640);
            media.setHeight(480);
            list.add(media);
        }
        return list;
    }

    /** Taps the view that opens PictureSelector and answers through the listener the app gave it. */
    static void pick(View opener, List<LocalMedia> chosen) throws InterruptedException {
        Thread.sleep(850); // the selector ignores a second opening within 800 ms
        PictureSelectionConfig.listener = null;
        opener.performClick();
        idle();
        assertNotNull("PictureSelector not opened", PictureSelectionConfig.listener);
        PictureSelectionConfig.listener.onResult(chosen);
        idle();
    }

    static String logged(String prefix) {
        List<String> log = AppRule.serverLog();
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).startsWith(prefix)) {
                    return log.get(i);
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Object binding, String view) {
        Operator.<View>get(binding, view).performClick();
    }

    /**
     * Sets an int field of the signed-in member's record on the server, and stores the record as the
     * app's member fetch (api/member/find) does, so that no screen's older copy stores it back.
     */
    static void set(int memberId, String field, int value) {
        Object server = System.getProperties().get("enjoy.apiserver");
        synchronized (server) {
            put(Operator.<Map<Integer, Object>>get(server, "members").get(memberId), field, value);
        }
        MemberDao.getInstance().insertOrReplace(RetrofitClient.getInstance().create(MemberInfoApi.class)
                .find().blockingFirst().getData());
    }

    /** Reviews the member's certification: state 1 passed, 2 failed with the reason. */
    static void review(int memberId, int state, String reason) {
        Object server = System.getProperties().get("enjoy.apiserver");
        synchronized (server) {
            Object c = Operator.<Map<Integer, Object>>get(server, "certifications").get(memberId);
            put(c, "state", state);
            put(c, "failure_reason", reason);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        try {
            return (T) field(o.getClass(), name).get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(Object o, String name, Object value) {
        try {
            field(o.getClass(), name).set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(name);
    }
}
