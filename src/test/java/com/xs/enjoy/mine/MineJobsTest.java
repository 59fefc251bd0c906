package com.xs.enjoy.mine;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentMineBinding;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.ui.about.AboutActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.setting.SettingActivity;
import com.xs.enjoy.ui.main.mine.MineFragment;
import com.xs.enjoy.ui.main.mine.MineFragmentViewModel;
import com.xs.enjoy.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's jobs, from the app's start with a signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public final AppRule app = new AppRule();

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
        Operator.click(Operator.get(main, "binding"), "mboundView5");
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && !f.isHidden()) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("mine tab not shown");
    }

    @Test
    public void mineTabShowsTheMemberAndOpensEveryRow() {
        MemberBean me = AppRule.signIn("Mia", 0);
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putFollow(Collections.singletonMap("to_member_id", "5")).blockingFirst();
        Operator.set(me.getId(), "profit_crown", 150);
        Operator.set(me.getId(), "vip_end_time", (int) (System.currentTimeMillis() / 1000) + 86400);
        MainActivity main = start().get();
        MineFragment mine = mineTab(main);
        FragmentMineBinding binding = Operator.get(mine, "binding");
        MineFragmentViewModel vm = Operator.get(mine, "viewModel");
        // MainActivity's online timer stores the server's record; the ratio comes from the config
        AppRule.until(() -> "15.00".equals(vm.withdrawMoney.get()));
        assertEquals("Mia", Operator.<TextView>get(binding, "mboundView3").getText().toString());
        assertEquals("ID：" + me.getId(), Operator.<TextView>get(binding, "mboundView4").getText().toString());
        assertEquals("1", Operator.<TextView>get(binding, "mboundView9").getText().toString());
        assertEquals("0", Operator.<TextView>get(binding, "mboundView11").getText().toString());
        assertEquals("50", Operator.<TextView>get(binding, "mboundView26").getText().toString());
        assertEquals("15.00", Operator.<TextView>get(binding, "mboundView28").getText().toString());
        assertEquals(R.mipmap.ic_sex_women, shadowOf(binding.ivSex.getDrawable()).getCreatedFromResId());
        assertEquals(android.view.View.VISIBLE, binding.ivVip.getVisibility());

        String[][] rows = {{"mboundView1", "setting.SettingActivity", null},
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
                {"mboundView22", "myinvitecode.MyInviteCodeActivity", null}};
        for (String[] row : rows) {
            Operator.click(binding, row[0]);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = AppRule.started(main);
            assertEquals(row[0], "com.xs.enjoy.ui." + row[1], intent.getComponent().getClassName());
            assertEquals(row[0], row[2], intent.getExtras() == null ? null : String.valueOf(intent.getExtras().get("intent_data")));
        }
    }

    @Test
    public void nightModeIsStoredAndRestartsTheMainScreen() {
        MemberBean me = AppRule.signIn("Noor", 1);
        ActivityController<MainActivity> controller = start();
        MainActivity before = controller.get();
        FragmentMineBinding binding = Operator.get(mineTab(before), "binding");
        binding.switchDark.performClick();
        AppRule.until(() -> controller.get() != before);
        assertTrue(SPUtils.getInstance().getBoolean("dark_status", false));
        MemberBean[] stored = new MemberBean[1];
        MemberDao.getInstance().select(me.getId(), false, m -> stored[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stored[0].getIs_night());
        assertNotSame(before, controller.get());
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, controller.get().getDelegate().getLocalNightMode());
    }
    @Test
    public void settingsSwitchCommentShowShowVersionAndOpenTheirScreens() {
        MemberBean me = AppRule.signIn("Ola", 0);
        MainActivity main = start().get();
        Operator.click(Operator.get(mineTab(main), "binding"), "mboundView1");
        SettingActivity setting = (SettingActivity) AppRule.next(main);
        Object binding = Operator.get(setting, "binding");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Operator.<Boolean>get(Operator.get(binding, "switchVisible"), "isOpened"));
        Operator.click(binding, "switchVisible");
        MemberBean[] stored = new MemberBean[1];
        AppRule.until(() -> {
            MemberDao.getInstance().select(me.getId(), false, m -> stored[0] = m);
            return stored[0] != null && stored[0].getIs_comment_show() == 0;
        });
        assertFalse(Operator.<Boolean>get(Operator.get(binding, "switchVisible"), "isOpened"));

        String[][] rows = {{"mboundView1", "password.ChangePasswordActivity", "202"},
                {"mboundView2", "feedback.FeedbackActivity", "0"}, {"mboundView3", "password.ChangePasswordActivity", "203"},
                {"mboundView5", "personagreement.PersonAgreementActivity", null},
                {"mboundView6", "privacyagreement.PrivacyAgreementActivity", null}, {"mboundView7", "about.AboutActivity", null}};
        for (String[] row : rows) {
            Operator.click(binding, row[0]);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = AppRule.started(setting);
            assertEquals(row[0], "com.xs.enjoy.ui." + row[1], intent.getComponent().getClassName());
            assertEquals(row[0], row[2], intent.getExtras() == null ? null : String.valueOf(intent.getExtras().get("intent_data")));
            if (row[1].startsWith("about")) {
                AboutActivity about = AppRule.open(AboutActivity.class, intent);
                assertEquals("版本 1.0", Operator.<TextView>get(Operator.get(about, "binding"), "mboundView1").getText().toString());
            }
        }
    }
}
