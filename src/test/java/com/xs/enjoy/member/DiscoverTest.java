package com.xs.enjoy.member;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.FragmentDiscoverBinding;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.discover.DiscoverFragment;
import com.xs.enjoy.ui.main.discover.DiscoverViewModel;
import com.xs.enjoy.ui.ranking.RankingActivity;
import com.xs.enjoy.ui.search.SearchActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.ui.vip.VipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    @Rule
    public final AppRule app = new AppRule();

    static long sent(String path) {
        return AppRule.serverLog().stream().filter(l -> l.startsWith(path + " ")).count();
    }

    @Test
    public void discoverPagesAndOpensHomesRankingsAndSearch() {
        for (int i = 0; i < 20; i++) {
            AppRule.signIn("Dis" + i, i % 2);
        }
        AppRule.signIn("Ann", 0);
        MainActivity main = Ui.start();
        Ui.click(main, "社区");
        DiscoverFragment fragment = Ui.fragment(main, DiscoverFragment.class);
        FragmentDiscoverBinding b = Ui.binding(fragment);
        DiscoverViewModel vm = b.getViewModel();
        AppRule.until(() -> vm.observableList.size() == 20);
        int total = Members.api(CommunityApi.class).member(Members.form("page", "1", "limit", "20")).blockingFirst().getData().getTotal();
        while (vm.observableList.size() < total) {
            int rows = vm.observableList.size();
            Members.pull(b.smartRefresh, true);
            AppRule.until(() -> vm.observableList.size() > rows);
        }
        Set<Integer> ids = new HashSet<>();
        for (CommunityModel m : vm.observableList) {
            ids.add(m.getMember_id());
        }
        assertEquals(total, ids.size());
        long requests = sent("api/concentrationCamp/member");
        Members.pull(b.smartRefresh, true);
        AppRule.until(() -> true);
        assertEquals(requests, sent("api/concentrationCamp/member"));
        assertEquals(total, vm.observableList.size());

        Members.pull(b.smartRefresh, false);
        AppRule.until(() -> vm.observableList.size() == 20);

        b.recyclerView.scrollToPosition(0);
        AppRule.until(() -> Members.list(b.smartRefresh).findViewHolderForAdapterPosition(0) != null);
        Members.list(b.smartRefresh).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRule.until(() -> true);
        Intent home = AppRule.started(main);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(vm.observableList.get(0).getMember_id(), home.getIntExtra("intent_data", 0));

        String[] boards = {"土豪榜", "魅力榜", "人气榜"};
        for (int i = 0; i < 3; i++) {
            Ui.click(main, boards[i]);
            Intent ranking = AppRule.started(main);
            assertEquals(RankingActivity.class.getName(), ranking.getComponent().getClassName());
            assertEquals(i, ranking.getIntExtra("intent_data", -1));
        }
        Ui.click(main, "搜索");
        assertEquals(SearchActivity.class.getName(), AppRule.started(main).getComponent().getClassName());
    }

    static void filter(MainActivity main, String sex) {
        Ui.click(main, "社区");
        Ui.click(main, "筛选");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Ui.click(sheet, sex);
        Ui.click(sheet, "完成");
    }

    @Test
    public void filterIsForVipsOnly() {
        AppRule.signIn("Max", 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        MainActivity main = Ui.start();
        DiscoverViewModel vm = ((FragmentDiscoverBinding) Ui.binding(Ui.fragment(main, DiscoverFragment.class))).getViewModel();
        AppRule.until(() -> !vm.observableList.isEmpty());
        long requests = sent("api/concentrationCamp/member");
        filter(main, "男生");
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("升级VIP发现更多优质集中营", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        AppRule.until(() -> true);
        assertEquals(requests, sent("api/concentrationCamp/member"));
        Ui.click(tip, "升级VIP");
        assertEquals(VipActivity.class.getName(), AppRule.started(main).getComponent().getClassName());

        Members.makeVip(ann);
        Members.as(ann);
        MainActivity vip = Ui.start();
        DiscoverViewModel vvm = ((FragmentDiscoverBinding) Ui.binding(Ui.fragment(vip, DiscoverFragment.class))).getViewModel();
        AppRule.until(() -> vvm.observableList.stream().anyMatch(m -> m.getSex() == 0));
        filter(vip, "男生");
        AppRule.until(() -> vvm.observableList.stream().allMatch(m -> m.getSex() == 1));
        assertTrue(vvm.observableList.stream().anyMatch(m -> m.getNickname().equals("Max")));
    }
}
