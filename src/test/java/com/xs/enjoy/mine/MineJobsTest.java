package com.xs.enjoy.mine;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentMineBinding;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.mine.MineFragment;
import com.xs.enjoy.ui.main.mine.MineFragmentViewModel;
import com.xs.enjoy.ui.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.xs.enjoy.mine.Operator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, night mode and settings, from the app's start with a signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    static String text(Object binding, String view) {
        return Operator.<TextView>get(binding, view).getText().toString();
    }

    @Test
    public void mineTabShowsTheMemberAndOpensEveryRow() {
        MemberBean me = AppRule.signIn("Mia", 0);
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

    @Test
    public void nightModeIsStoredAndRestartsTheMainScreen() {
        MemberBean me = AppRule.signIn("Noor", 1);
        ActivityController<MainActivity> controller = start();
        MainActivity before = controller.get();
        FragmentMineBinding binding = get(mineTab(before), "binding");
        List<Integer> stored = new ArrayList<>();
        MemberDao.getInstance().select(me.getId(), m -> stored.add(m.getIs_night()));
        binding.switchDark.performClick();
        AppRule.until(() -> controller.get() != before);
        assertTrue(SPUtils.getInstance().getBoolean("dark_status", false));
        assertEquals(Arrays.asList(0, 1), stored.subList(0, 2));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, controller.get().getDelegate().getLocalNightMode());
    }

    @Test
    public void settingsSwitchCommentShowShowTheVersionAndOpenTheirScreens() {
        MemberBean me = AppRule.signIn("Ola", 0);
        MainActivity main = start().get();
        click(get(mineTab(main), "binding"), "mboundView1");
        SettingActivity setting = (SettingActivity) AppRule.next(main);
        Object binding = get(setting, "binding");
        idle();
        assertTrue(get(get(binding, "switchVisible"), "isOpened"));
        click(binding, "switchVisible");
        AppRule.until(() -> stored(me.getId()).getIs_comment_show() == 0);
        assertFalse(get(get(binding, "switchVisible"), "isOpened"));
        opens(setting, binding, new String[][]{{"mboundView1", "password.ChangePasswordActivity", "202"},
                {"mboundView2", "feedback.FeedbackActivity", "0"}, {"mboundView3", "password.ChangePasswordActivity", "203"},
                {"mboundView5", "personagreement.PersonAgreementActivity", null},
                {"mboundView6", "privacyagreement.PrivacyAgreementActivity", null}});
        click(binding, "mboundView7");
        assertEquals("版本 1.0", text(get(AppRule.next(setting), "binding"), "mboundView1"));
    }
}
