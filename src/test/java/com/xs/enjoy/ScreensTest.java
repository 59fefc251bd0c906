/*
 * Opens each activity listed in the app's manifest under Robolectric, then drives the main
 * screen's tab bar. The run fails on any activity that throws while being set up, that does not
 * reach RESUMED, or that lets an error reach the RxJava error handler. Before the loop, one member
 * signs in to post a tent and a drift bottle, and then another member signs in, so the screens are
 * viewed by someone other than the poster. The first page of the poster's tents supplies the
 * Serializable extras for the tent screens. Extras are looked up by activity simple name, so an
 * activity with no entry opens with a bare intent.
 */
package com.xs.enjoy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.http.api.TentApi;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.ui.driftbottle.DriftBottleActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.MainViewModel;
import com.xs.enjoy.util.MessageUtils;

import io.reactivex.plugins.RxJavaPlugins;
import me.goldze.mvvmhabit.base.BaseActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Every screen in the build: with a signed-in member and the server stand-in, each activity of the
 * manifest opens with the extras its callers give it, and each tab of the main screen shows its
 * fragment. Screenshots of them are saved under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /**
     * Declared as a JUnit rule so that its setup and teardown wrap the test method; the static
     * AppRule helpers used below run inside it.
     */
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void everyActivityOpensAndEveryMainTabShowsItsFragment() throws Exception {
        // The poster signs in first so that the tent and the bottle are sent under its session;
        // its id is reused for the chat, home, feedback and tent extras.
        MemberBean other = AppRule.signIn("Bob", 2);
        Map<String, String> post = new HashMap<>();
        post.put("title", "A tent by the sea");
        // The images field is JSON array text of PhotoModel because the request body is a flat
        // string map; the file name carries the poster's id, so an id of 7 gives tent_7.png.
        post.put("images", new Gson().toJson(Collections.singletonList(new PhotoModel(640, 480, "tent_" + other.getId() + ".png"))));
        // blockingFirst makes the post complete before the next step, so the tent already exists
        // when the list is fetched below.
        RetrofitClient.getInstance().create(DriftBottleApi.class).sendTent(post).blockingFirst();
        Map<String, String> bottle = new HashMap<>();
        bottle.put("type", "0");
        bottle.put("content", "Hello from the sea");
        RetrofitClient.getInstance().create(DriftBottleApi.class).send(bottle).blockingFirst();
        AppRule.signIn("Ann", 1);
        Map<String, String> page = new HashMap<>();
        page.put("page", "1");
        page.put("member_id", String.valueOf(other.getId()));
        // The result is copied into an ArrayList because bundle() puts non-Integer, non-String
        // values through a Serializable cast. get(0) relies on the tent posted above being on page
        // 1; an empty page fails here with IndexOutOfBoundsException.
        ArrayList<CommunityModel> camps = new ArrayList<>(RetrofitClient.getInstance().create(TentApi.class).get(page)
                .blockingFirst().getData().getData());
        CommunityModel camp = camps.get(0);

        // Keys are simple class names because the loop looks extras up with type.getSimpleName();
        // two activities sharing a simple name would get the same extras.
        Map<String, Bundle> extras = new HashMap<>();
        extras.put("VercodeActivity", bundle("intent_data", AppRule.newPhone()));
        extras.put("ChatActivity", bundle("intent_data", MessageUtils.toUserName(other.getId())));
        extras.put("UserHomeActivity", bundle("intent_data", other.getId()));
        extras.put("ConcentrationCampActivity", bundle("intent_data", camp));
        extras.put("TentDetailsActivity", bundle("intent_data", camps, "current_page", 1, "position", 0, "member_id", other.getId()));
        extras.put("TentCommentActivity", bundle("intent_data", camp.getId(), "member_id", camp.getMember_id()));
        extras.put("PhotoDetailsActivity", bundle("intent_data", new ArrayList<>(camp.getImages()), "position", 0));
        extras.put("FeedbackActivity", bundle("intent_data", 1, "member_id", other.getId()));
        extras.put("RankingActivity", bundle("intent_data", 0));
        extras.put("MemberListActivity", bundle("intent_data", 100, "title", "收到的赞"));
        extras.put("ChangePasswordActivity", bundle("intent_data", 202));
        extras.put("WebviewActivity", bundle("intent_data", "/view/account", "title", "账单", "unit_mold", 1));

        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber are collected here instead of being
        // thrown. The list is checked after each screen and again at the end, and resetRx removes
        // the handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Each manifest entry must name a loadable Activity subclass, or Class.forName or
        // asSubclass throws and the test fails.
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            Bundle bundle = extras.get(type.getSimpleName());
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            ActivityController<? extends Activity> controller;
            try {
                // setup() runs create, start, postCreate, resume and visible. settle() then lets
                // network replies arrive, so a failure they cause surfaces here and is reported
                // with the activity's name.
                controller = Robolectric.buildActivity(type, intent).setup();
                settle();
            } catch (Throwable e) {
                throw new AssertionError(type.getSimpleName() + " does not open", e);
            }
            Activity activity = controller.get();
            // Only a FragmentActivity is checked for lifecycle state; other activities only have
            // to open without throwing.
            if (activity instanceof FragmentActivity) {
                assertEquals(type.getSimpleName(), Lifecycle.State.RESUMED,
                        ((FragmentActivity) activity).getLifecycle().getCurrentState());
            }
            screenshot(activity, type.getSimpleName());
            // Errors are checked per screen so that the failure message names the screen whose
            // work raised them.
            assertEquals(type.getSimpleName() + " " + errors, 0, errors.size());
            // Each activity is paused, stopped and destroyed before the next one opens, so only
            // one of them is live at a time.
            controller.pause().stop().destroy();
        }

        MainActivity main = AppRule.open(MainActivity.class);
        settle();
        // The MainViewModel is read by reflection from BaseActivity's field because its fragments
        // list is what the tabs switch between.
        java.lang.reflect.Field field = BaseActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        MainViewModel viewModel = (MainViewModel) field.get(main);
        // The tab bar is taken to be the parent of the message tab, so child indexes 0 to 4 are
        // the five tabs in layout order.
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.ll_message).getParent();
        // Maps a tab index to the index in viewModel.fragments that should be visible. -1 marks
        // tab 2, which starts DriftBottleActivity instead. For example, tab 3 expects fragment 2
        // visible and fragments 0, 1 and 3 hidden.
        int[] fragmentOfTab = {0, 1, -1, 2, 3};
        // Tabs are clicked from 4 down to 0, so after the first click each fragment tab is reached
        // from a different tab.
        for (int tab = 4; tab >= 0; tab--) {
            assertTrue(tabs.getChildAt(tab).performClick());
            settle();
            if (fragmentOfTab[tab] < 0) {
                assertEquals(DriftBottleActivity.class.getName(), AppRule.started(main).getComponent().getClassName());
                continue;
            }
            // All four fragments are checked on every fragment tab, and only the mapped one may be
            // visible.
            for (int i = 0; i < 4; i++) {
                Fragment fragment = viewModel.fragments.get(i);
                assertEquals("tab " + tab + " fragment " + i, i == fragmentOfTab[tab], fragment.isVisible());
            }
            screenshot(main, "MainActivity_tab" + tab);
        }
        assertFalse(main.isFinishing());
        assertEquals(errors.toString(), 0, errors.size());
    }

    @After
    public void resetRx() {
        // Restores RxJava's global plugins so that the collecting handler installed by the test
        // does not carry over into later tests.
        RxJavaPlugins.reset();
    }

    /**
     * Builds a Bundle from alternating key and value arguments. Integer and String values use
     * their typed put; any other value must be Serializable, or the cast throws
     * ClassCastException. An odd argument count throws ArrayIndexOutOfBoundsException. For
     * example, bundle("intent_data", 1, "member_id", 5) puts two ints.
     */
    private static Bundle bundle(Object... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Integer) {
                bundle.putInt((String) pairs[i], (Integer) value);
            } else if (value instanceof String) {
                bundle.putString((String) pairs[i], (String) value);
            } else {
                bundle.putSerializable((String) pairs[i], (java.io.Serializable) value);
            }
        }
        return bundle;
    }

    /** Lets the screen's network answers arrive and be shown. */
    private static void settle() {
        // Polls through AppRule.until until one second of wall-clock time has passed, whether or
        // not anything was pending.
        long end = System.currentTimeMillis() + 1000;
        AppRule.until(() -> System.currentTimeMillis() > end);
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has width 0, and Bitmap.createBitmap rejects a
        // zero size, so such a screen is skipped.
        if (root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the run's working directory; mkdirs creates the folders on first
        // use and its result is not checked.
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
