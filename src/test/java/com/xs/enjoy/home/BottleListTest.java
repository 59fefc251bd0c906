/*
 * Robolectric tests of the home tab's two bottle lists, DriftBottleFragment and
 * CityDriftBottleFragment: what they load and cache in SPUtils, how their filter dialog acts for a
 * plain member and for a VIP, and how the sign-in screen's shortcut labels reload the normal list.
 * Each test makes authors with Home.author, signs in as Ann and starts MainActivity, then checks
 * rows, dialogs, started activities, AppRule.serverLog lines and the per-member endpoint counts
 * from Home.calls. Waits use AppRule.until because the lists fill from asynchronous replies.
 */
package com.xs.enjoy.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.home.city.CityDriftBottleFragment;
import com.xs.enjoy.ui.main.home.driftbottle.DriftBottleFragment;
import com.xs.enjoy.ui.vip.VipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the bottle lists of the home tab, their cache, their filter and the sign-in screen's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class BottleListTest {
    /**
     * JUnit only applies rules held in public fields.
     */
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void listsLoadTextAndVoiceRowsCacheThemAndRestoreThemOnTheNextStart() {
        // A city string made unique by System.nanoTime keeps the same-city list to Bob's two
        // bottles.
        String city = "c" + System.nanoTime();
        Home.author("Bob", 1, city, "hello sea", "voice:v_bob.amr");
        MemberBean me = AppRule.signIn("Ann", 0);
        Home.city(city);
        MainActivity main = Home.start();
        RecyclerView normal = Home.list(main, DriftBottleFragment.class, "hello sea");
        // The voice bottle is drawn as a row with an audio button, found by Bob's name as it has
        // no text.
        assertNotNull(Home.row(normal, "Bob").findViewById(R.id.iv_audio));
        RecyclerView same = Home.list(main, CityDriftBottleFragment.class, "hello sea");
        // Both of Bob's bottles share Ann's city, so the same-city list holds exactly two rows.
        assertEquals(2, same.getChildCount());
        // Each list caches its rows in SPUtils under its own key.
        assertTrue(SPUtils.getInstance().getString("drift_bottle_normal").contains("hello sea"));
        assertTrue(SPUtils.getInstance().getString("drift_bottle_same_city").contains("v_bob.amr"));

        main.finish();
        MainActivity again = Home.start();
        Home.list(again, DriftBottleFragment.class, "hello sea");
        Home.list(again, CityDriftBottleFragment.class, "hello sea");
        // Rows show again after a second start while each endpoint still counts one call, so the
        // lists were restored from the cache.
        assertEquals(1, Home.calls("api/driftBottle/normal", me));
        assertEquals(1, Home.calls("api/driftBottle/same", me));
    }

    @Test
    public void theFilterAppliesSexAndVoiceForAVipAndOffersVipToOthers() {
        String city = "c" + System.nanoTime();
        Home.author("Bob", 1, city, "bob text", "voice:v_bob.amr");
        Home.author("Cat", 0, city, "cat text");
        MemberBean me = AppRule.signIn("Ann", 0);
        Home.city(city);
        MainActivity main = Home.start();
        // Waiting for a loaded row puts the filter taps after the first load.
        Home.list(main, DriftBottleFragment.class, "cat text");
        for (Class<? extends Fragment> type : Arrays.asList(DriftBottleFragment.class, CityDriftBottleFragment.class)) {
            // A plain member picks the man option; the list refuses and shows a tip dialog
            // offering VIP instead.
            filter(Home.fragment(main, type), R.id.tv_bottle_man, false);
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(tip.isShowing());
            tip.findViewById(R.id.tv_upgrade_vip).performClick();
            assertEquals(VipActivity.class.getName(), AppRule.started(main).getComponent().getClassName());
        }
        // Still one call per list: neither refused filter sent a request.
        assertEquals(1, Home.calls("api/driftBottle/normal", me));
        assertEquals(1, Home.calls("api/driftBottle/same", me));

        Home.invite(me);
        MainActivity vip = Home.start();
        for (Class<? extends Fragment> type : Arrays.asList(DriftBottleFragment.class, CityDriftBottleFragment.class)) {
            RecyclerView list = Home.list(vip, type, "cat text");
            filter(Home.fragment(vip, type), R.id.tv_bottle_man, true);
            // Both text rows vanish and only the row named Bob, the voice bottle, stays.
            AppRule.until(() -> Home.row(list, "cat text") == null && Home.row(list, "bob text") == null
                    && Home.row(list, "Bob") != null);
        }
        // sex=1 and type=1 match the man option and the voice switch picked in filter.
        assertTrue(AppRule.serverLog().contains("api/driftBottle/normal {sex=1, type=1} by " + me.getId()));
        assertTrue(AppRule.serverLog().contains("api/driftBottle/same {sex=1, type=1} by " + me.getId()));
    }

    /** Picks a sex (and voice only) in the list's filter dialog and finishes it. */
    private static void filter(Fragment list, int sex, boolean voiceOnly) {
        // The list's floating button opens the filter dialog; idling lets it show before
        // ShadowDialog reads it.
        Home.first(list.getView(), FloatingActionButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // sex is the view id of the option to tap, such as tv_bottle_man.
        dialog.findViewById(sex).performClick();
        if (voiceOnly) {
            dialog.findViewById(R.id.switch_audio).performClick();
        }
        dialog.findViewById(R.id.tv_finish).performClick();
        // Idling runs the work tv_finish posts before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSignInScreensShortcutsLoadTheOtherSexAndTheOnlineLists() {
        // The two authors are given different cities from each other and from Ann.
        Home.author("Bob", 1, "c" + System.nanoTime(), "bob says hi");
        Home.author("Cat", 0, "c" + System.nanoTime(), "cat says hi");
        MemberBean me = AppRule.signIn("Ann", 0);
        MainActivity main = Home.start();
        RecyclerView list = Home.list(main, DriftBottleFragment.class, "cat says hi");
        // One round per shortcut label; a used label stops showing the fishing text, so each round
        // expects one label fewer.
        for (int labelsLeft = 2; labelsLeft > 0; labelsLeft--) {
            int left = labelsLeft;
            main.findViewById(R.id.ll_sign).performClick();
            Activity sign = AppRule.next(main);
            String fishing = sign.getString(R.string.fishing);
            ArrayList<View> labels = new ArrayList<>();
            // A used shortcut's countdown shows once MainActivity's 13 s online timer stores the member anew.
            AppRule.until(() -> {
                labels.clear();
                // Collects every view whose text is the fishing string; the list is cleared first
                // because each poll adds to it.
                sign.getWindow().getDecorView().findViewsWithText(labels, fishing, View.FIND_VIEWS_WITH_TEXT);
                return labels.size() == left;
            }, 30_000);
            labels.get(0).performClick();
            AppRule.until(sign::isFinishing);
            // the interstitial the label asks for: the ad stand-in has none, and the app says so and closes
            assertEquals("load error : 20001, no ad for 945537750", ShadowToast.getTextOfLatestToast());
            // The first label used loads the other sex only: Ann is sex 0, so Cat's text goes and
            // Bob's stays.
            if (left == 2) {
                AppRule.until(() -> Home.row(list, "cat says hi") == null && Home.row(list, "bob says hi") != null);
            }
        }
        // After the second label the online list shows both authors again.
        AppRule.until(() -> Home.row(list, "cat says hi") != null && Home.row(list, "bob says hi") != null);
        // One call each shows the first label loaded by sex and the second the online list.
        assertEquals(1, Home.calls("api/driftBottle/sex", me));
        assertEquals(1, Home.calls("api/driftBottle/online", me));
    }
}
