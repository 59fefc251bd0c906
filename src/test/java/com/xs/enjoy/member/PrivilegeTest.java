package com.xs.enjoy.member;

import com.github.iielse.switchbutton.SwitchView;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityPrivilegeBinding;
import com.xs.enjoy.databinding.ActivityUserHomeBinding;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.privilege.PrivilegeActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The switch's state (the stand-in keeps it private, as the app never reads it back). */
    static boolean opened(SwitchView view) {
        try {
            java.lang.reflect.Field f = SwitchView.class.getDeclaredField("isOpened");
            f.setAccessible(true);
            return f.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int stored(MemberBean member, String key) throws Exception {
        MemberBean[] bean = new MemberBean[1];
        MemberDao.getInstance().select(member.getId(), false, m -> bean[0] = m);
        AppRule.until(() -> bean[0] != null);
        return (int) MemberBean.class.getMethod("get" + key.substring(0, 1).toUpperCase() + key.substring(1)).invoke(bean[0]);
    }

    static ActivityPrivilegeBinding privileges(MainActivity main) {
        Ui.click(main, "我的");
        Ui.click(main, "会员特权");
        return Ui.binding((PrivilegeActivity) AppRule.next(main));
    }

    @Test
    public void privilegesSwitchAndOthersSeeThem() throws Exception {
        String name = UserHomeTest.unique("Vic");
        MemberBean vic = AppRule.signIn(name, 0);
        Members.makeVip(vic);
        MemberBean bob = AppRule.signIn("Bob", 1);
        Members.as(vic);
        ActivityPrivilegeBinding b = privileges(Ui.start());
        SwitchView[] switches = {b.switchInvisible, b.switchVipIdentify, b.switchRankingList, b.switchFansNumber,
                b.switchConcerns, b.switchGiftAdvert, b.switchDiscoverAdmirer};
        String[] keys = {"is_stealth", "is_vip_show", "is_rank_show", "is_fan_show", "is_focus_show", "is_screen_radio", "is_lover_show"};
        for (int i = 0; i < 7; i++) {
            SwitchView view = switches[i];
            boolean was = opened(view);
            assertEquals(was, stored(vic, keys[i]) == 0);
            view.performClick();
            assertEquals(was, opened(view));
            AppRule.until(() -> opened(view) != was);
            assertEquals(was ? 1 : 0, stored(vic, keys[i]));
            List<String> log = AppRule.serverLog();
            assertEquals("api/member/vip_privilege_set {" + keys[i] + "=" + (was ? 1 : 0) + "} by " + vic.getId(), log.get(log.size() - 1));
        }

        Members.as(bob);
        UserHomeActivity home = UserHomeTest.home(Ui.start(), name);
        ActivityUserHomeBinding hb = Ui.binding(home);
        assertEquals("*", hb.getViewModel().fansCount.get());
        assertEquals("*", hb.getViewModel().followCount.get());
        hb.tvFollow.performClick();
        AppRule.until(() -> "已关注".contentEquals(hb.tvFollow.getText()));
        assertEquals("*", hb.getViewModel().fansCount.get());
    }

    @Test
    public void switchIsRefusedWithoutVip() throws Exception {
        MemberBean ann = AppRule.signIn("Ann", 0);
        ActivityPrivilegeBinding b = privileges(Ui.start());
        AppRule.until(() -> b.getViewModel().member.get() != null);
        b.switchFansNumber.performClick();
        AppRule.until(() -> "privileges are for VIP members".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(opened(b.switchFansNumber));
        assertEquals(1, stored(ann, "is_fan_show"));
    }
}
