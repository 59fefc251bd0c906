package com.xs.enjoy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.LoginApi;
import com.xs.enjoy.http.api.MemberInfoApi;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the API server stand-in (started once, on the port base_url names),
 * the app's singletons made fresh for each test's Application, signing a member in as the login
 * screens do, and running the main looper until a job's answer has come.
 */
public class AppRule extends ExternalResource {
    private static final AtomicInteger PHONES = new AtomicInteger();
    /** Activities the test opened: destroyed after it, so that their timers and answers stop. */
    private static final List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    /**
     * The server's log so far. One server serves the whole JVM: Robolectric loads this class once per
     * sandbox, so the running server is kept where every sandbox sees it.
     */
    @SuppressWarnings("unchecked")
    public static synchronized List<String> serverLog() {
        Object server = System.getProperties().get("enjoy.apiserver");
        try {
            if (server == null) {
                server = ApiServer.start(ApiServer.DEFAULT_PORT);
                System.getProperties().put("enjoy.apiserver", server);
            }
            List<String> log = (List<String>) server.getClass().getMethod("log").invoke(server);
            synchronized (log) { // a copy: the server writes to it from its own threads
                return new java.util.ArrayList<>(log);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void before() throws Exception {
        serverLog();
        reset();
    }

    @Override
    protected void after() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException | AssertionError alreadyGone) {
                // finished by the app already, or never fully created
            }
        }
        OPENED.clear();
        try {
            reset();
            // The test's view models leave the bus (the next Application registers anew before
            // the next test starts), and the IM stand-in signs out.
            java.lang.reflect.Field bus = Messenger.class.getDeclaredField("registrations");
            bus.setAccessible(true);
            ((List<?>) bus.get(Messenger.getDefault())).clear();
            EMClient.getInstance().logout(false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The process-wide singletons hold the previous test's Application: let them start anew. */
    private static void reset() throws Exception {
        GreenDaoManager.getInstance().reset();
        java.lang.reflect.Field sp = SPUtils.class.getDeclaredField("instance");
        sp.setAccessible(true);
        sp.set(null, null);
        java.lang.reflect.Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(null)).clear();
        // the previous tests' screens are never destroyed: their view models must not hear this test's messages
        java.lang.reflect.Field bus = Messenger.class.getDeclaredField("registrations");
        bus.setAccessible(true);
        ((List<?>) bus.get(Messenger.getDefault())).clear();
    }

    /** Runs the main looper (its clock too) until the condition holds; network answers come meanwhile. */
    public static void until(BooleanSupplier condition) {
        until(condition, 10_000);
    }

    /** As until(condition), for answers that come only with a timer of the app's (up to timeout ms). */
    public static void until(BooleanSupplier condition, long timeout) {
        long end = System.currentTimeMillis() + timeout;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new phone number each call, so that each test's members are its own. */
    public static String newPhone() {
        return String.valueOf(13900000000L + PHONES.incrementAndGet() + 1000 * (System.nanoTime() % 100000));
    }

    /** The SMS code the server stand-in wrote to its log for the phone. */
    public static String smsCode(String phone) {
        List<String> log = serverLog();
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).startsWith("SMS code for " + phone + ": ")) {
                    return log.get(i).substring(log.get(i).lastIndexOf(' ') + 1);
                }
            }
        }
        throw new AssertionError("no SMS code for " + phone);
    }

    /** Registers a member through the app's own Api interfaces and stores it as LoginViewModel does. */
    public static MemberBean signIn(String nickname, int sex) {
        String phone = newPhone();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        String captcha = RetrofitClient.getInstance().create(LoginApi.class).captcha(map).blockingFirst().getData();
        map.put("captcha", captcha);
        RetrofitClient.getInstance().create(LoginApi.class).loginOrRegisterCode(map).blockingFirst();
        Map<String, String> login = new HashMap<>();
        login.put("phone", phone);
        login.put("vcode", smsCode(phone));
        MemberBean bean = RetrofitClient.getInstance().create(com.xs.enjoy.http.api.VercodeApi.class)
                .loginOrRegister(login).blockingFirst().getData();
        SPUtils.getInstance().put("member_id", bean.getId());
        SPUtils.getInstance().put("access-token", bean.getAccess_token());
        SPUtils.getInstance().put("dark_status", false);
        Map<String, String> edit = new HashMap<>();
        edit.put("nickname", nickname);
        edit.put("sex", String.valueOf(sex));
        edit.put("birthday", "1995-05-05");
        edit.put("image", "avatar_" + bean.getId() + ".png");
        MemberBean member = RetrofitClient.getInstance().create(MemberInfoApi.class).edit(edit).blockingFirst().getData();
        member.setAccess_token(bean.getAccess_token());
        member.setEm_password(bean.getEm_password());
        GreenDaoManager.DB_NAME = String.valueOf(member.getId());
        MemberDao.getInstance().insertOrReplace(member);
        return member;
    }

    /** Makes an earlier member the signed-in one again, as logout and the login screens leave it. */
    public static void signBackIn(MemberBean m) {
        SPUtils.getInstance().put("member_id", m.getId());
        SPUtils.getInstance().put("access-token", m.getAccess_token());
        GreenDaoManager.getInstance().reset();
        GreenDaoManager.DB_NAME = String.valueOf(m.getId());
        MemberDao.getInstance().insertOrReplace(m);
    }

    /** As signBackIn, with the member's record as the server now has it. */
    public static MemberBean signBackInFresh(MemberBean m) {
        SPUtils.getInstance().put("access-token", m.getAccess_token());
        MemberBean fresh = api(MemberInfoApi.class).find().blockingFirst().getData();
        fresh.setAccess_token(m.getAccess_token());
        fresh.setEm_password(m.getEm_password());
        signBackIn(fresh);
        return fresh;
    }

    /** One of the app's Api interfaces, as its view models get it. */
    public static <T> T api(Class<T> type) {
        return RetrofitClient.getInstance().create(type);
    }

    /** A request's form fields from name, value pairs. */
    public static Map<String, String> form(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    public static <A extends Activity> A open(Class<A> type) {
        return open(type, null);
    }

    /** Opens the activity that the given one started (as the system would), or fails if none. */
    public static Activity next(Activity activity) {
        Intent intent = started(activity);
        if (intent == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
        }
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the given one started last (skipping permission requests), or null. */
    public static Intent started(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() == null) {
        }
        return next;
    }
}
