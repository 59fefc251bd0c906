/*
 * Drives the mine tab and the screens it opens, starting from the app's launch. start returns an
 * ActivityController. Operator's helpers read private binding and viewModel fields by name, change
 * stored member columns, and open rows whose target activity and extra are checked with opens.
 * quiet watches the dispatcher of the app's Retrofit OkHttpClient so the night-mode loop does not
 * act while answers are still arriving. text and url read a bound TextView and a WebView's last
 * loaded address.
 */
package com.xs.enjoy.mine;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentMineBinding;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.mine.MineFragment;
import com.xs.enjoy.ui.main.mine.MineFragmentViewModel;
import com.xs.enjoy.ui.mygift.WebviewActivity;
import com.xs.enjoy.ui.myinvitecode.MyInviteCodeActivity;
import com.xs.enjoy.ui.myinvitecode.MyInviteCodeViewModel;
import com.xs.enjoy.ui.personagreement.PersonAgreementActivity;
import com.xs.enjoy.ui.privacyagreement.PrivacyAgreementActivity;
import com.xs.enjoy.ui.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static com.xs.enjoy.mine.Operator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, night mode, settings, the invitation screen and the web pages, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Each test instance gets its own AppRule. The rule must be public and non-static.
     */
    @Rule
    public final AppRule app = new AppRule();

    /**
     * The TextView is taken from the binding object by field name, which lets tests read the
     * generated mboundView fields.
     */
    static String text(Object binding, String view) {
        return Operator.<TextView>get(binding, view).getText().toString();
    }

    @Test
    public void mineTabShowsTheMemberAndOpensEveryRow() {
        MemberBean me = AppRule.signIn("Mia", 0);
        // Mia follows member 5 before the app starts. That gives the follow count "1" and the chat
        // row that opens "enjoy_5".
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putFollow(Collections.singletonMap("to_member_id", "5")).blockingFirst();
        set(me.getId(), "profit_crown", 150);
        set(me.getId(), "vip_end_time", (int) (System.currentTimeMillis() / 1000) + 86400);
        MainActivity main = start().get();
        MineFragment mine = mineTab(main);
        FragmentMineBinding binding = get(mine, "binding");
        MineFragmentViewModel vm = get(mine, "viewModel");
        // the ratio comes from the config
        AppRule.until(() -> "15.00".equals(vm.withdrawMoney.get()));
        assertEquals("Mia", text(binding, "mboundView3"));
        assertEquals("1", text(binding, "mboundView9"));
        assertEquals("0", text(binding, "mboundView11"));
        assertEquals("15.00", text(binding, "mboundView28"));
        assertEquals(R.mipmap.ic_sex_women, shadowOf(binding.ivSex.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, binding.ivVip.getVisibility());
        // Each row lists a binding field, the activity class under com.xs.enjoy.ui, and the
        // expected extra or null. Member lists are told apart by the codes 100 to 103.
        opens(main, binding, new String[][]{{"mboundView1", "setting.SettingActivity", null},
                {"mboundView2", "userhome.UserHomeActivity", String.valueOf(me.getId())},
                {"mboundView14", "vip.VipActivity", null}, {"llFabulous", "memberlist.MemberListActivity", "100"},
                {"mboundView8", "memberlist.MemberListActivity", "101"}, {"llFans", "memberlist.MemberListActivity", "102"},
                {"mboundView12", "memberlist.MemberListActivity", "103"}, {"mboundView23", "crown.CrownActivity", null},
                {"mboundView25", "goldcoin.GoldCoinActivity", null}, {"mboundView27", "profit.ProfitActivity", null},
                {"mboundView15", "signcertification.SignCertificationActivity", null},
                {"mboundView16", "mygift.WebviewActivity", "/view/myGift"},
                {"mboundView17", "interested.InterestedActivity", null}, {"mboundView18", "privilege.PrivilegeActivity", null},
                {"mboundView19", "mygift.WebviewActivity", "/view/driftBottle"},
                {"mboundView20", "chat.ChatActivity", "enjoy_5"}, {"mboundView21", "myinvitecode.MyInviteCodeActivity", null},
                {"mboundView22", "myinvitecode.MyInviteCodeActivity", null}});
    }

    /** Waits until the app has had no call in flight for a while, so that no answer asked earlier lands after the next. */
    static void quiet() {
        // The dispatcher is reached through Retrofit's private retrofit field. Its call factory is
        // the OkHttpClient that counts running calls.
        Dispatcher calls = ((OkHttpClient) Operator.<Retrofit>get(RetrofitClient.getInstance(), "retrofit").callFactory()).dispatcher();
        long[] since = {System.currentTimeMillis()};
        // Each check while a call is running moves the start time forward. The wait ends only
        // after 300 ms without one: if the last call is seen at t=1000, it ends once the clock
        // passes 1300.
        AppRule.until(() -> {
            if (calls.runningCallsCount() > 0) {
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 300;
        });
    }

    @Test
    public void nightModeIsStoredAndRestartsTheMainScreen() {
        MemberBean me = AppRule.signIn("Noor", 1);
        ActivityController<MainActivity> controller = start();
        List<Integer> stored = new ArrayList<>();
        // Each stored is_night value is added to the list. The loop reads only the last element,
        // and the first must be 0.
        MemberDao.getInstance().select(me.getId(), m -> stored.add(m.getIs_night()));
        List<Activity> built = new ArrayList<>();
        // Each activity created after this point is counted, so after switch i exactly i main
        // screens have been built.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { built.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        // on, off, on, off from the mine tab: each switch rebuilds the main screen once, in its mode
        for (int i = 1; i <= 4; i++) {
            // Odd passes turn night on and even passes turn it off.
            boolean night = i % 2 == 1;
            MainActivity before = controller.get();
            FragmentMineBinding binding = get(mineTab(before), "binding");
            quiet(); // the main screen's online call answers with the member as it was when asked
            binding.switchDark.performClick();
            // A different activity behind the controller shows the main screen was replaced. The
            // stored flag shows the member row was updated.
            AppRule.until(() -> controller.get() != before && stored.get(stored.size() - 1) == (night ? 1 : 0));
            idle();
            assertEquals(i, built.size());
            // The default is the opposite of the expected value, so a missing key fails the check.
            assertEquals(night, SPUtils.getInstance().getBoolean("dark_status", !night));
            assertEquals(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO,
                    controller.get().getDelegate().getLocalNightMode());
        }
        assertEquals(0, (int) stored.get(0));
    }

    @Test
    public void settingsSwitchCommentShowShowTheVersionAndOpenTheirScreens() {
        MemberBean me = AppRule.signIn("Ola", 0);
        MainActivity main = start().get();
        // mboundView1 on the mine tab opens settings.
        click(get(mineTab(main), "binding"), "mboundView1");
        SettingActivity setting = (SettingActivity) AppRule.next(main);
        Object binding = get(setting, "binding");
        idle();
        // The comment-visibility switch starts on. Clicking it must store is_comment_show 0 before
        // the switch reads off.
        assertTrue(get(get(binding, "switchVisible"), "isOpened"));
        click(binding, "switchVisible");
        AppRule.until(() -> stored(me.getId()).getIs_comment_show() == 0);
        assertFalse(get(get(binding, "switchVisible"), "isOpened"));
        // Password rows carry 202 and 203. Feedback carries 0, the same value that gives the
        // feedback title in FormJobsTest.
        opens(setting, binding, new String[][]{{"mboundView1", "password.ChangePasswordActivity", "202"},
                {"mboundView2", "feedback.FeedbackActivity", "0"}, {"mboundView3", "password.ChangePasswordActivity", "203"},
                {"mboundView5", "personagreement.PersonAgreementActivity", null},
                {"mboundView6", "privacyagreement.PrivacyAgreementActivity", null}});
        // mboundView7 opens a screen whose first text view shows the version.
        click(binding, "mboundView7");
        assertEquals("版本 1.0", text(get(AppRule.next(setting), "binding"), "mboundView1"));
    }

    static String url(Activity activity) {
        // The address is the one the WebView shadow last loaded, not the one currently shown.
        return shadowOf(Operator.<WebView>get(get(activity, "binding"), "webView")).getLastLoadedUrl();
    }

    @Test
    public void inviteCodeCountsListCopyAndShare() {
        MemberBean me = AppRule.signIn("Ida", 0);
        // Ben signs in and enters Ida's invite code, making him her invitee.
        AppRule.signIn("Ben", 1);
        RetrofitClient.getInstance().create(MemberInfoApi.class)
                .edit(Collections.singletonMap("invite_code", me.getInvite_code())).blockingFirst();
        // Ida signs in again, as the login screens store her
        AppRule.signBackIn(me);
        MyInviteCodeActivity invite = (MyInviteCodeActivity) fromMine("mboundView21");
        MyInviteCodeViewModel vm = get(invite, "viewModel");
        // The wait holds until the list has two entries and the first counts one invitee. The
        // second entry is Ben.
        AppRule.until(() -> vm.observableList.size() == 2 && vm.observableList.get(0).getCount() == 1);
        assertEquals("Ben", vm.observableList.get(1).getNickname());
        TextView code = invite.findViewById(R.id.my_invite_code_tv);
        assertEquals(me.getInvite_code(), code.getText().toString());
        // The binding that holds the code view also shows the invitee count in mboundView1.
        assertEquals("1", text(DataBindingUtil.findBinding(code), "mboundView1"));

        // The copy button puts the code on the clipboard and shows the copied toast.
        invite.findViewById(R.id.invite_code_copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.getInvite_code(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(invite.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        // The share link is fetched from the server and must end with Ida's code.
        click(get(invite, "binding"), "mboundView2");
        AppRule.until(() -> vm.inviteShareModel != null);
        assertTrue(vm.inviteShareModel.getLink().endsWith("code=" + me.getInvite_code()));
        // Tapping the share option in the latest alert dialog must show exactly this toast text.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.share_wx_tv).performClick();
        assertEquals("无法分享到 weixin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesCarryTheTokenAndABadPathCloses() {
        MemberBean me = AppRule.signIn("Wen", 1);
        WebviewActivity gifts = (WebviewActivity) fromMine("mboundView16");
        // The page path gets .html added and the member's token as a query parameter.
        assertEquals("https://api.webapp.example/view/myGift.html?token=" + me.getAccess_token(), url(gifts));
        // as CrownViewModel's bill button builds it
        Intent bill = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("title", "账单").putExtra("intent_data", "/view/account").putExtra("unit_mold", 1);
        // unit_mold from the intent is added after the token.
        WebviewActivity account = AppRule.open(WebviewActivity.class, bill);
        assertEquals("https://api.webapp.example/view/account.html?token=" + me.getAccess_token() + "&unit_mold=1", url(account));
        // A path without a leading slash makes the screen finish at once.
        assertTrue(AppRule.open(WebviewActivity.class, bill.putExtra("intent_data", "view/account")).isFinishing());
        // The agreement pages use another host. Setting dark_status true switches the privacy page
        // to its dark variant.
        assertEquals("https://api.sample-host.example/view/protocol.html", url(AppRule.open(PersonAgreementActivity.class)));
        SPUtils.getInstance().put("dark_status", true);
        assertEquals("https://api.sample-host.example/view/privacyBlack.html", url(AppRule.open(PrivacyAgreementActivity.class)));
    }
}
