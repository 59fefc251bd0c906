package com.xs.enjoy.member;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivityMemberListBinding;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.http.api.MemberListApi;
import com.xs.enjoy.http.api.TentApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.model.MemberModel;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.memberlist.MemberListActivity;
import com.xs.enjoy.ui.memberlist.MemberListViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MemberListTest {
    @Rule
    public final AppRule app = new AppRule();

    static ActivityMemberListBinding list(MainActivity main, String row, int type) {
        Ui.click(main, row);
        MemberListActivity activity = (MemberListActivity) AppRule.next(main);
        ActivityMemberListBinding b = Ui.binding(activity);
        assertEquals(type, b.getViewModel().type.get());
        return b;
    }

    static View row(ActivityMemberListBinding b, String nickname) {
        RecyclerView list = Members.list(b.smartRefresh);
        int i = 0;
        while (!b.getViewModel().observableList.get(i).getNickname().equals(nickname)) {
            i++;
        }
        list.scrollToPosition(i);
        int at = i;
        AppRule.until(() -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    static void follow(MemberBean to) {
        Members.api(TentDetailsApi.class).putFollow(Members.form("to_member_id", "" + to.getId())).blockingFirst();
    }

    @Test
    public void memberListsPageAndChangeTheirRows() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        Members.api(DriftBottleApi.class).sendTent(Members.form("title", "Shell", "images", "[{\"width\":8,\"height\":8,\"image\":\"shell.png\"}]")).blockingFirst();
        String post = "" + Members.api(TentApi.class).get(Members.form("member_id", "" + ann.getId(), "page", "1")).blockingFirst().getData().getData().get(0).getId();
        MemberBean[] fans = new MemberBean[21];
        for (int i = 0; i < 21; i++) {
            fans[i] = AppRule.signIn("Fan" + i, 1);
            follow(ann);
        }
        Members.api(CommunityApi.class).putLike(Members.form("concentration_id", post)).blockingFirst();
        MemberBean foe = AppRule.signIn("Foe", 1);
        MemberBean blocked = AppRule.signIn("Blk", 1);
        Members.as(ann);
        follow(foe);
        follow(fans[1]);
        Members.api(TentDetailsApi.class).putBlackList(Members.form("to_member_id", "" + blocked.getId())).blockingFirst();
        MainActivity main = Ui.start();
        Ui.click(main, "我的");

        ActivityMemberListBinding likes = list(main, "获赞", 100);
        AppRule.until(() -> likes.getViewModel().observableList.size() == 1);
        assertEquals(fans[20].getId(), likes.getViewModel().observableList.get(0).getMember_id());

        ActivityMemberListBinding follows = list(main, "关注", 101);
        MemberListViewModel fvm = follows.getViewModel();
        AppRule.until(() -> fvm.observableList.size() == 2);
        row(follows, "Foe").findViewById(R.id.tv_follow_status).performClick();
        AppRule.until(() -> fvm.observableList.size() == 1);
        assertEquals(fans[1].getId(), fvm.observableList.get(0).getMember_id());
        assertEquals(1, Members.api(MemberListApi.class).getFollow(Members.form("page", "1")).blockingFirst().getData().getTotal());

        ActivityMemberListBinding fansList = list(main, "粉丝", 102);
        MemberListViewModel vm = fansList.getViewModel();
        AppRule.until(() -> vm.observableList.size() == 20);
        Members.pull(fansList.smartRefresh, true);
        AppRule.until(() -> vm.observableList.size() == 21);
        long requests = DiscoverTest.sent("api/follow/fans_get");
        Members.pull(fansList.smartRefresh, true);
        AppRule.until(() -> DiscoverTest.sent("api/follow/fans_get") > requests);
        Members.pull(fansList.smartRefresh, true);
        AppRule.until(() -> true);
        assertEquals(requests + 1, DiscoverTest.sent("api/follow/fans_get"));
        TextView back = row(fansList, "Fan2").findViewById(R.id.tv_follow_status);
        assertEquals("关注", back.getText().toString());
        back.performClick();
        AppRule.until(() -> "已关注".contentEquals(((TextView) row(fansList, "Fan2").findViewById(R.id.tv_follow_status)).getText()));
        assertEquals(2, Members.api(MemberListApi.class).getFollow(Members.form("page", "1")).blockingFirst().getData().getTotal());

        ActivityMemberListBinding blacklist = list(main, "黑名单", 103);
        AppRule.until(() -> blacklist.getViewModel().observableList.size() == 1);
        assertEquals(View.GONE, blacklist.tvNoData.getVisibility());
        TextView unblock = row(blacklist, "Blk").findViewById(R.id.tv_follow_status);
        assertEquals("移出黑名单", unblock.getText().toString());
        unblock.performClick();
        AppRule.until(() -> blacklist.getViewModel().observableList.isEmpty());
        assertEquals(View.VISIBLE, blacklist.tvNoData.getVisibility());
        assertEquals(0, Members.api(MemberListApi.class).getBlackList(Members.form("page", "1")).blockingFirst().getData().getTotal());
    }
}
