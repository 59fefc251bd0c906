/*
 * Starts MainActivity under Robolectric through Home.start and checks three things: what each
 * bottom tab shows, the background work that starts on launch, and the prompts shown when
 * notifications and location are off. Each test signs a member in through AppRule before starting,
 * because the splash step uses the stored member. Results of background work come in no fixed
 * order, so the tests wait with AppRule.until. They then check the server request log through
 * Home.calls and read private fields of the activity's viewModel through Home.field.
 */
package com.xs.enjoy.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.common.Constants;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.ui.driftbottle.DriftBottleActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.discover.DiscoverFragment;
import com.xs.enjoy.ui.main.home.HomeFragment;
import com.xs.enjoy.ui.main.message.MessageFragment;
import com.xs.enjoy.ui.main.mine.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the main screen's tabs and the work it starts in the background. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void eachTabShowsItsFragmentAndCheckedIconAndTheMiddleOneOpensTheBottleScreen() {
        AppRule.signIn("Ann", 0);
        MainActivity main = Home.start();
        // The four lists are indexed by tab position 0 to 4. Position 2 is the middle button,
        // which has no fragment or icon, so its slots hold null or 0 and the icon loop skips it.
        List<Class<?>> pages = Arrays.asList(HomeFragment.class, DiscoverFragment.class, null, MessageFragment.class, MineFragment.class);
        int[] icons = {R.id.iv_home, R.id.iv_community, 0, R.id.iv_message, R.id.iv_mine};
        int[] checked = {R.mipmap.ic_home_check, R.mipmap.ic_community_check, 0, R.mipmap.ic_message_check, R.mipmap.ic_mine_check};
        int[] unchecked = {R.mipmap.ic_home_uncheck, R.mipmap.ic_community_uncheck, 0, R.mipmap.ic_message_uncheck, R.mipmap.ic_mine_uncheck};
        // The order 1, 3, 4, 0 visits every fragment tab and ends on home, so the home icon is
        // also seen going from unchecked back to checked.
        for (int tab : new int[]{1, 3, 4, 0}) {
            Home.tabs(main).getChildAt(tab).performClick();
            // Idling the main looper commits the fragment transactions the click queued; without
            // it, visibility would still reflect the previous tab.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // No fragment class equals null, so this passes only if exactly the clicked tab's
                // fragment is visible. For tab 3, MessageFragment must be visible and the other
                // three hidden.
                assertEquals(f.getClass() == pages.get(tab), f.isVisible());
            }
            for (int i : new int[]{0, 1, 3, 4}) {
                ImageView icon = main.findViewById(icons[i]);
                // getCreatedFromResId gives the resource the ImageView's drawable was built from.
                // After clicking tab 3, icon 3 must come from ic_message_check and icons 0, 1 and
                // 4 from their uncheck images.
                assertEquals(i == tab ? checked[i] : unchecked[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
        // The middle tab starts DriftBottleActivity as a new screen instead of switching
        // fragments.
        Home.tabs(main).getChildAt(2).performClick();
        assertEquals(DriftBottleActivity.class, AppRule.next(main).getClass());
    }

    @Test
    public void backgroundWorkReachesTheServerTheStoredMemberAndTheMessagesBadge() {
        MemberBean me = AppRule.signIn("Ann", 0);
        SPUtils.getInstance().put("device_token", "push-" + me.getId());
        // Storing the member as offline lets the listener below see is_online change to 1 once the
        // app reports the member online.
        me.setIs_online(0);
        MemberDao.getInstance().insertOrReplace(me);
        // Emptying the token means only a fresh fetch can make it start with "upload-".
        Constants.QINIU_TOKEN = "";
        Application application = RuntimeEnvironment.getApplication();
        // Granting permissions and enabling GPS means the app starts location at once, with no
        // prompt to wait for.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // a message from another member waits unread in the IM stand-in
        EMClient.getInstance().login("enjoy_" + me.getId(), me.getEm_password(), new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        // The login callback runs on the main looper, so it must finish before the message is
        // saved.
        shadowOf(Looper.getMainLooper()).idle();
        // The message is marked as received from "enjoy_5" and never read, so the messages badge
        // should show 1.
        EMMessage message = EMMessage.createTxtSendMessage("hello", "enjoy_5");
        message.setDirection(EMMessage.Direct.RECEIVE);
        EMClient.getInstance().chatManager().saveMessage(message);

        // The one-element array lets the lambda write the value it receives. The DAO reports each
        // stored bean to the listener.
        int[] online = {0};
        MemberListener stored = bean -> online[0] = bean.getIs_online();
        MemberDao.getInstance().select(me.getId(), stored);
        MainActivity main = Home.start();
        Object badge = Home.field(Home.field(main, "viewModel"), "qBadgeView");
        // A single wait covers all five results, because they come from separate background jobs
        // with no order between them.
        AppRule.until(() -> Constants.QINIU_TOKEN.startsWith("upload-") && Home.calls("api/member/setOnline", me) > 0
                && Home.calls("api/member/device_token", me) > 0 && (int) Home.field(badge, "mBadgeNumber") == 1 && online[0] == 1);
        // Removing the listener keeps later DAO writes from reaching a finished test.
        MemberDao.getInstance().remove(stored);
        // Log lines have the form "path {params} by memberId", so this checks both the token and
        // who sent it.
        assertTrue(AppRule.serverLog().contains("api/member/device_token {device_token=push-" + me.getId() + "} by " + me.getId()));
        // the update check: the server's version is the installed one, so no dialog
        assertEquals(1, Home.calls("api/upgrade/get", me));
        assertNull(ShadowDialog.getLatestDialog());
        // location ran: the stand-in has no fix, which the app only logs (logging is off), so no city is sent
        assertNotNull(Home.field(Home.field(main, "viewModel"), "mLocationClient"));
        assertEquals(0, Home.calls("api/member/city_id", me));
    }

    @Test
    public void withNotificationsAndGpsOffTheAppAsksFirstAndChecksAfterwards() {
        MemberBean me = AppRule.signIn("Ann", 0);
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // Turning off both providers and notifications makes the app prompt before starting the
        // update check or location.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Home.start();
        // A second of idle time shows that neither the update check nor the location client starts
        // while the prompts wait.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(0, Home.calls("api/upgrade/get", me));
        Object viewModel = Home.field(main, "viewModel");
        assertNull(Home.field(viewModel, "mLocationClient"));

        // Confirming the notification prompt opens the system notification settings; the update
        // check runs only after that.
        prompt(main.getString(R.string.please_open_notify_permission)).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        AppRule.until(() -> Home.calls("api/upgrade/get", me) == 1);

        prompt(main.getString(R.string.please_open_location_permission)).performClick();
        // Location settings are opened for a result. Enabling GPS before the result is delivered
        // is what makes the result handler create the location client.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        assertNotNull(Home.field(viewModel, "mLocationClient"));
    }

    /** The OK button of the shown confirm dialog that says the text. */
    private static View prompt(String text) {
        // Every dialog ever shown is searched. The isShowing check skips dismissed ones, and the
        // AssertionError names the missing text so the test fails clearly.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Home.find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog.findViewById(R.id.tv_ok);
            }
        }
        throw new AssertionError("no dialog says " + text);
    }
}
