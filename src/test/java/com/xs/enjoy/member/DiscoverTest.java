/*
 * Tests the community tab, member search and the three ranking boards end to end against the test
 * server, using helpers statically imported from AppRule and Members. Data is set up by signing
 * members in and calling the app's Api classes directly. The member signed in last is the one the
 * started app runs as. Paging checks are based on pull, the request log (sent) and the view
 * models' observableList. As the tests use it, pull with true loads the next page and pull with
 * false reloads the first page.
 */
package com.xs.enjoy.member;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivityRankingBinding;
import com.xs.enjoy.databinding.ActivitySearchBinding;
import com.xs.enjoy.databinding.FragmentDiscoverBinding;
import com.xs.enjoy.databinding.FragmentRankingBinding;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.model.RankingModel;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.discover.DiscoverFragment;
import com.xs.enjoy.ui.main.discover.DiscoverViewModel;
import com.xs.enjoy.ui.ranking.RankingActivity;
import com.xs.enjoy.ui.ranking.fragment.RankingApi;
import com.xs.enjoy.ui.ranking.fragment.RankingFragment;
import com.xs.enjoy.ui.search.SearchActivity;
import com.xs.enjoy.ui.search.SearchViewModel;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.ui.vip.VipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import static com.xs.enjoy.AppRule.*;
import static com.xs.enjoy.member.Members.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The community tab (discover), member search and the rankings. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Opens the community tab by its label and takes the view model from the fragment's data
     * binding. It waits for the first page so callers always see loaded rows.
     */
    static DiscoverViewModel discover(MainActivity main) {
        click(main, "社区");
        DiscoverViewModel vm = ((FragmentDiscoverBinding) binding(fragment(main, DiscoverFragment.class))).getViewModel();
        AppRule.until(() -> !vm.observableList.isEmpty());
        return vm;
    }

    /**
     * The extra is compared with equals, so value must have the same boxed type as the extra, such
     * as an Integer member id.
     */
    static void assertStarted(Class<?> screen, String key, Object value, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getExtras().get(key));
    }

    @Test
    public void discoverPagesAndOpensHomesRankingsAndSearch() {
        for (int i = 0; i < 20; i++) {
            AppRule.signIn("Dis" + i, i % 2);
        }
        AppRule.signIn("Ann", 0);
        MainActivity main = start();
        DiscoverViewModel vm = discover(main);
        FragmentDiscoverBinding b = binding(fragment(main, DiscoverFragment.class));
        AppRule.until(() -> vm.observableList.size() == 20);
        int total = api(CommunityApi.class).member(form("page", "1", "limit", "20")).blockingFirst().getData().getTotal();
        // Each pull loads one more page, and the wait needs the size to grow past the count before
        // the pull; the loop stops once the total is reached.
        while (vm.observableList.size() < total) {
            int rows = vm.observableList.size();
            pull(b.smartRefresh, true);
            AppRule.until(() -> vm.observableList.size() > rows);
        }
        // Counting distinct member ids shows the pages joined with no duplicates and no gaps.
        assertEquals(total, vm.observableList.stream().map(m -> m.getMember_id()).distinct().count());
        // Once everything is loaded, one more load-more must send no request; until with a
        // constant true only lets pending work run.
        long requests = sent("api/concentrationCamp/member");
        pull(b.smartRefresh, true);
        AppRule.until(() -> true);
        assertEquals(requests, sent("api/concentrationCamp/member"));
        // A refresh replaces the list with page 1 of 20 rows.
        pull(b.smartRefresh, false);
        AppRule.until(() -> vm.observableList.size() == 20);

        row(b.recyclerView, 3).performClick();
        AppRule.until(() -> true);
        // The home screen receives the clicked row's member_id, here the fourth row.
        assertStarted(UserHomeActivity.class, "intent_data", vm.observableList.get(3).getMember_id(), AppRule.started(main));
        // The three board labels are expected to pass intent_data 0, 1 and 2 in this order.
        String[] boards = {"土豪榜", "魅力榜", "人气榜"};
        for (int i = 0; i < 3; i++) {
            click(main, boards[i]);
            assertStarted(RankingActivity.class, "intent_data", i, AppRule.started(main));
        }
        click(main, "搜索");
        assertEquals(SearchActivity.class.getName(), AppRule.started(main).getComponent().getClassName());
    }

    /**
     * Opens the filter sheet, picks the sex option by its label and confirms it.
     */
    static void filter(MainActivity main, String sex) {
        click(main, "筛选");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet, sex);
        click(sheet, "完成");
    }

    @Test
    public void filterIsForVipsOnly() {
        AppRule.signIn("Max", 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        MainActivity main = start();
        discover(main);
        long requests = sent("api/concentrationCamp/member");
        filter(main, "男生");
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("升级VIP发现更多优质集中营", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        // The tip dialog replaces the request: after pending work runs, the request count is
        // unchanged.
        AppRule.until(() -> true);
        assertEquals(requests, sent("api/concentrationCamp/member"));
        click(tip, "升级VIP");
        assertEquals(VipActivity.class.getName(), AppRule.started(main).getComponent().getClassName());

        // After makeVip, signing in again fresh and starting a new MainActivity makes the app read
        // the VIP state again.
        makeVip(ann);
        AppRule.signBackInFresh(ann);
        MainActivity vip = start();
        DiscoverViewModel vm = discover(vip);
        // Waiting until a woman appears first shows that the later all-men check comes from the
        // filter and not from a list that was already all men.
        AppRule.until(() -> vm.observableList.stream().anyMatch(m -> m.getSex() == 0));
        filter(vip, "男生");
        AppRule.until(() -> vm.observableList.stream().allMatch(m -> m.getSex() == 1));
        assertTrue(AppRule.serverLog().stream().anyMatch(l -> l.startsWith("api/concentrationCamp/member ") && l.contains("sex=1")
                && l.endsWith(" by " + ann.getId())));
    }

    @Test
    public void searchPagesClearsAndOpensHomes() {
        // Twenty-one matching members give one full page of 20 and a second page of 1.
        for (int i = 0; i < 21; i++) {
            AppRule.signIn("Zq" + i, 1);
        }
        AppRule.signIn("Ann", 0);
        MainActivity main = start();
        click(main, "社区");
        click(main, "搜索");
        SearchActivity search = (SearchActivity) AppRule.next(main);
        ActivitySearchBinding b = binding(search);
        SearchViewModel vm = b.getViewModel();
        b.etKeyword.setText("Zq");
        b.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.until(() -> vm.observableList.size() == 20);
        pull(b.smartRefresh, true);
        AppRule.until(() -> vm.observableList.size() == 21);
        assertTrue(vm.observableList.stream().allMatch(m -> m.getNickname().startsWith("Zq")));
        long requests = sent("api/member/search");
        // The third load-more still sends a request, which returns nothing new. After that the
        // list counts as complete, and a fourth pull sends none, so the total is requests + 1.
        pull(b.smartRefresh, true);
        AppRule.until(() -> sent("api/member/search") > requests);
        pull(b.smartRefresh, true);
        AppRule.until(() -> true);
        assertEquals(requests + 1, sent("api/member/search"));
        assertEquals(21, vm.observableList.size());

        row(list(b.smartRefresh), 20).performClick();
        // Search rows pass getId to the home screen, while community rows pass getMember_id.
        assertStarted(UserHomeActivity.class, "intent_data", vm.observableList.get(20).getId(), AppRule.started(search));

        // Searching with an empty keyword clears the list without sending a request.
        b.etKeyword.setText("");
        b.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.until(() -> true);
        assertEquals(0, vm.observableList.size());
        assertEquals(requests + 1, sent("api/member/search"));
    }

    @Test
    public void rankingsShowTheirBoardsAndOpenHomes() {
        MemberBean[] hot = new MemberBean[3];
        for (int i = 0; i < 3; i++) {
            hot[i] = AppRule.signIn("Hot" + i, i % 2);
        }
        // Fan f follows hot[0] to hot[2 - f], so hot[0] gets 3 follows, hot[1] gets 2 and hot[2]
        // gets 1.
        for (int fan = 0; fan < 3; fan++) {
            AppRule.signIn("Fan" + fan, 0);
            for (int i = 0; i < 3 - fan; i++) {
                api(TentDetailsApi.class).putFollow(form("to_member_id", "" + hot[i].getId())).blockingFirst();
            }
        }
        AppRule.signIn("Ann", 0);
        MainActivity main = start();
        click(main, "社区");
        click(main, "人气榜");
        RankingActivity ranking = (RankingActivity) AppRule.next(main);
        ActivityRankingBinding rb = binding(ranking);
        // Opening the screen from the third board label selects page 2.
        assertEquals(2, rb.viewPager.getCurrentItem());
        click(ranking, "土豪榜");
        assertEquals(0, rb.viewPager.getCurrentItem());
        click(ranking, "魅力榜");
        assertEquals(1, rb.viewPager.getCurrentItem());
        for (String type : new String[]{"money", "charm", "hot"}) {
            RankingFragment f = ranking.getSupportFragmentManager().getFragments().stream().map(RankingFragment.class::cast)
                    .filter(x -> type.equals(x.getArguments().getString("intent_data"))).findFirst().get();
            FragmentRankingBinding b = binding(f);
            List<RankingModel> board = api(RankingApi.class).get(type).blockingFirst().getData();
            // The board's first three entries fill the podium views and the list holds the rest,
            // so the list size is board.size() - 3; this needs at least three entries.
            AppRule.until(() -> b.getViewModel().observableList.size() == board.size() - 3);
            assertEquals(board.get(0).getNickname(), b.tvFirstNickname.getText().toString());
            assertEquals(board.get(1).getNickname(), b.tvSecondNickname.getText().toString());
            assertEquals(board.get(2).getNickname(), b.tvThreeNickname.getText().toString());
            assertEquals(board.subList(3, board.size()).stream().map(RankingModel::getMember_id).collect(Collectors.toList()),
                    b.getViewModel().observableList.stream().map(RankingModel::getMember_id).collect(Collectors.toList()));
            if (type.equals("hot")) {
                List<Integer> ids = board.stream().map(RankingModel::getMember_id).collect(Collectors.toList());
                assertTrue(ids.indexOf(hot[0].getId()) < ids.indexOf(hot[1].getId()));
                assertTrue(ids.indexOf(hot[1].getId()) < ids.indexOf(hot[2].getId()));
                b.ivFirstAvatar.performClick();
                assertStarted(UserHomeActivity.class, "intent_data", board.get(0).getMember_id(), AppRule.started(ranking));
                // The list's first row is board entry 3, the first one below the podium.
                row(list(f.getView()), 0).findViewById(R.id.iv_avatar).performClick();
                assertStarted(UserHomeActivity.class, "intent_data", board.get(3).getMember_id(), AppRule.started(ranking));
            }
        }
    }
}
