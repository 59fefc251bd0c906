/*
 * Tests the lists opened from the mine tab (likes, follows, fans and blacklist, with view model
 * types 100 to 103) and the VIP privilege switches. Follows, likes, posts and blocks are first set
 * up through the app's Api classes while signed in as each member. Each list result is then
 * checked both on screen and against the server through direct Api calls and the request log.
 * Privilege switches are checked against the MemberDao row, and another member's view of the VIP's
 * home screen is checked too.
 */
package com.xs.enjoy.member;

import android.view.View;
import android.widget.TextView;

import com.github.iielse.switchbutton.SwitchView;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityMemberListBinding;
import com.xs.enjoy.databinding.ActivityPrivilegeBinding;
import com.xs.enjoy.databinding.ActivityUserHomeBinding;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.http.api.MemberListApi;
import com.xs.enjoy.http.api.TentApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.memberlist.MemberListActivity;
import com.xs.enjoy.ui.memberlist.MemberListViewModel;
import com.xs.enjoy.ui.privilege.PrivilegeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.xs.enjoy.AppRule.*;
import static com.xs.enjoy.member.Members.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The mine tab's member lists and the VIP privileges. */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Opens a list by its label and checks the list type the screen received.
     */
    static ActivityMemberListBinding list(MainActivity main, String words, int type) {
        click(main, words);
        ActivityMemberListBinding b = binding((MemberListActivity) AppRule.next(main));
        assertEquals(type, b.getViewModel().type.get());
        return b;
    }

    /**
     * Finds the first row with the nickname. A missing name ends in an exception from get, not in
     * -1, and the row must be laid out for row to find it.
     */
    static TextView button(ActivityMemberListBinding b, String nickname) {
        int i = 0;
        while (!b.getViewModel().observableList.get(i).getNickname().equals(nickname)) {
            i++;
        }
        return row(Members.list(b.smartRefresh), i).findViewById(R.id.tv_follow_status);
    }

    /**
     * The tests use this as a toggle: calling it for a member already followed removes the follow.
     */
    static void follow(MemberBean to) {
        api(TentDetailsApi.class).putFollow(form("to_member_id", "" + to.getId())).blockingFirst();
    }

    /**
     * The total of the signed-in member's follows, taken from the first page's count.
     */
    static int follows() {
        return api(MemberListApi.class).getFollow(form("page", "1")).blockingFirst().getData().getTotal();
    }

    @Test
    public void memberListsPageAndChangeTheirRows() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        api(DriftBottleApi.class).sendTent(form("title", "Shell", "images", "[{\"width\":8,\"height\":8,\"image\":\"shell.png\"}]")).blockingFirst();
        String post = "" + api(TentApi.class).get(form("member_id", "" + ann.getId(), "page", "1")).blockingFirst().getData().getData().get(0).getId();
        MemberBean[] fans = new MemberBean[21];
        // signIn switches the current member, so each fan follows Ann as itself.
        for (int i = 0; i < 21; i++) {
            fans[i] = AppRule.signIn("Fan" + i, 1);
            follow(ann);
        }
        // Only the last fan signed in, Fan20, likes the post, so the likes list holds fans[20]
        // alone.
        api(CommunityApi.class).putLike(form("concentration_id", post)).blockingFirst();
        MemberBean foe = AppRule.signIn("Foe", 1);
        MemberBean blocked = AppRule.signIn("Blk", 1);
        AppRule.signBackInFresh(ann);
        // Ann follows Foe and Fan1 and blocks Blk, so the follows list starts with 2 rows and the
        // blacklist with 1.
        follow(foe);
        follow(fans[1]);
        api(TentDetailsApi.class).putBlackList(form("to_member_id", "" + blocked.getId())).blockingFirst();
        MainActivity main = start();
        click(main, "我的");

        ActivityMemberListBinding likes = list(main, "获赞", 100);
        AppRule.until(() -> likes.getViewModel().observableList.size() == 1);
        assertEquals(fans[20].getId(), likes.getViewModel().observableList.get(0).getMember_id());

        ActivityMemberListBinding mine = list(main, "关注", 101);
        AppRule.until(() -> mine.getViewModel().observableList.size() == 2);
        // Clicking the button of a followed row unfollows that member and removes the row.
        button(mine, "Foe").performClick();
        AppRule.until(() -> mine.getViewModel().observableList.size() == 1);
        assertEquals(fans[1].getId(), mine.getViewModel().observableList.get(0).getMember_id());
        assertEquals(1, follows());
        follow(fans[1]); // unfollowed elsewhere: the list's next first page is empty
        pull(mine.smartRefresh, false);
        AppRule.until(() -> mine.getViewModel().observableList.isEmpty());
        follow(fans[1]);

        ActivityMemberListBinding fansList = list(main, "粉丝", 102);
        MemberListViewModel vm = fansList.getViewModel();
        AppRule.until(() -> vm.observableList.size() == 20);
        pull(fansList.smartRefresh, true);
        AppRule.until(() -> vm.observableList.size() == 21);
        long requests = sent("api/follow/fans_get");
        pull(fansList.smartRefresh, true);
        AppRule.until(() -> sent("api/follow/fans_get") > requests);
        pull(fansList.smartRefresh, true);
        AppRule.until(() -> true);
        assertEquals(requests + 1, sent("api/follow/fans_get"));
        // Fans Ann does not follow show the follow label; after the click, the row shows the
        // followed label.
        assertEquals("关注", button(fansList, "Fan2").getText().toString());
        button(fansList, "Fan2").performClick();
        AppRule.until(() -> "已关注".contentEquals(button(fansList, "Fan2").getText()));
        assertEquals(2, follows());

        ActivityMemberListBinding blacklist = list(main, "黑名单", 103);
        AppRule.until(() -> blacklist.getViewModel().observableList.size() == 1);
        assertEquals(View.GONE, blacklist.tvNoData.getVisibility());
        assertEquals("移出黑名单", button(blacklist, "Blk").getText().toString());
        // Unblocking removes the last row, and the no-data view appears.
        button(blacklist, "Blk").performClick();
        AppRule.until(() -> blacklist.getViewModel().observableList.isEmpty());
        assertEquals(View.VISIBLE, blacklist.tvNoData.getVisibility());
        assertEquals(0, api(MemberListApi.class).getBlackList(form("page", "1")).blockingFirst().getData().getTotal());
    }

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

    /**
     * Reads the member's DAO row and calls the getter built from key: "is_fan_show" becomes
     * getIs_fan_show. The wait is needed because the select answers through a callback.
     */
    static int stored(MemberBean member, String key) throws Exception {
        MemberBean[] bean = new MemberBean[1];
        MemberDao.getInstance().select(member.getId(), false, m -> bean[0] = m);
        AppRule.until(() -> bean[0] != null);
        return (int) MemberBean.class.getMethod("get" + key.substring(0, 1).toUpperCase() + key.substring(1)).invoke(bean[0]);
    }

    static ActivityPrivilegeBinding privileges(MainActivity main) {
        click(main, "我的");
        click(main, "会员特权");
        return binding((PrivilegeActivity) AppRule.next(main));
    }

    @Test
    public void privilegesSwitchAndOthersSeeThem() throws Exception {
        // A unique nickname lets home find this VIP by name among members left from other tests.
        String name = unique("Vic");
        MemberBean vic = AppRule.signIn(name, 0);
        makeVip(vic);
        MemberBean bob = AppRule.signIn("Bob", 1);
        AppRule.signBackInFresh(vic);
        ActivityPrivilegeBinding b = privileges(start());
        SwitchView[] switches = {b.switchInvisible, b.switchVipIdentify, b.switchRankingList, b.switchFansNumber,
                b.switchConcerns, b.switchGiftAdvert, b.switchDiscoverAdmirer};
        String[] keys = {"is_stealth", "is_vip_show", "is_rank_show", "is_fan_show", "is_focus_show", "is_screen_radio", "is_lover_show"};
        for (int i = 0; i < 7; i++) {
            SwitchView view = switches[i];
            boolean was = opened(view);
            // A switch shows on when the stored value is 0, so on and off are inverted against the
            // DAO.
            assertEquals(was, stored(vic, keys[i]) == 0);
            view.performClick();
            // The click does not flip the switch at once; it flips only after the server accepts
            // the change, as the wait on the next line shows.
            assertEquals(was, opened(view));
            AppRule.until(() -> opened(view) != was);
            assertEquals(was ? 1 : 0, stored(vic, keys[i]));
            List<String> log = AppRule.serverLog();
            // The last logged request must be this single setting with its new value, sent by vic.
            assertEquals("api/member/vip_privilege_set {" + keys[i] + "=" + (was ? 1 : 0) + "} by " + vic.getId(), log.get(log.size() - 1));
        }

        AppRule.signBackInFresh(bob);
        ActivityUserHomeBinding hb = binding(home(start(), name));
        // With the privileges now changed, bob sees vic's fan and follow counts as "*", and
        // following does not reveal them.
        assertEquals("*", hb.getViewModel().fansCount.get());
        assertEquals("*", hb.getViewModel().followCount.get());
        hb.tvFollow.performClick();
        AppRule.until(() -> "已关注".contentEquals(hb.tvFollow.getText()));
        assertEquals("*", hb.getViewModel().fansCount.get());
    }

    @Test
    public void switchIsRefusedWithoutVip() throws Exception {
        MemberBean ann = AppRule.signIn("Ann", 0);
        ActivityPrivilegeBinding b = privileges(start());
        // The member must be loaded before the click, or the refusal could not be based on VIP
        // state.
        AppRule.until(() -> b.getViewModel().member.get() != null);
        b.switchFansNumber.performClick();
        AppRule.until(() -> "privileges are for VIP members".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(opened(b.switchFansNumber));
        // A refused switch keeps the stored value 1, so the switch stays off.
        assertEquals(1, stored(ann, "is_fan_show"));
    }
}
