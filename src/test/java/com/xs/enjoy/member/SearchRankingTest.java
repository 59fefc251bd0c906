package com.xs.enjoy.member;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivityRankingBinding;
import com.xs.enjoy.databinding.FragmentRankingBinding;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.model.RankingModel;
import com.xs.enjoy.ui.ranking.RankingActivity;
import com.xs.enjoy.ui.ranking.fragment.RankingApi;
import com.xs.enjoy.ui.ranking.fragment.RankingFragment;
import com.xs.enjoy.databinding.ActivitySearchBinding;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.search.SearchActivity;
import com.xs.enjoy.ui.search.SearchViewModel;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchRankingTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void searchPagesClearsAndOpensHomes() {
        for (int i = 0; i < 21; i++) {
            AppRule.signIn("Zq" + i, 1);
        }
        AppRule.signIn("Ann", 0);
        MainActivity main = Ui.start();
        Ui.click(main, "社区");
        Ui.click(main, "搜索");
        SearchActivity search = (SearchActivity) AppRule.next(main);
        ActivitySearchBinding b = Ui.binding(search);
        SearchViewModel vm = b.getViewModel();
        b.etKeyword.setText("Zq");
        b.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.until(() -> vm.observableList.size() == 20);
        Members.pull(b.smartRefresh, true);
        AppRule.until(() -> vm.observableList.size() == 21);
        assertTrue(vm.observableList.stream().allMatch(m -> m.getNickname().startsWith("Zq")));
        long requests = DiscoverTest.sent("api/member/search");
        Members.pull(b.smartRefresh, true);
        AppRule.until(() -> DiscoverTest.sent("api/member/search") > requests);
        Members.pull(b.smartRefresh, true);
        AppRule.until(() -> true);
        assertEquals(requests + 1, DiscoverTest.sent("api/member/search"));
        assertEquals(21, vm.observableList.size());

        Members.list(b.smartRefresh).findViewHolderForAdapterPosition(20).itemView.performClick();
        Intent home = AppRule.started(search);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(vm.observableList.get(20).getId(), home.getIntExtra("intent_data", 0));

        b.etKeyword.setText("");
        b.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.until(() -> true);
        assertEquals(0, vm.observableList.size());
        assertEquals(requests + 1, DiscoverTest.sent("api/member/search"));
    }

    @Test
    public void rankingsShowTheirBoardsAndOpenHomes() {
        MemberBean[] hot = new MemberBean[3];
        for (int i = 0; i < 3; i++) {
            hot[i] = AppRule.signIn("Hot" + i, i % 2);
        }
        for (int fan = 0; fan < 3; fan++) {
            AppRule.signIn("Fan" + fan, 0);
            for (int i = 0; i < 3 - fan; i++) {
                Members.api(TentDetailsApi.class).putFollow(Members.form("to_member_id", "" + hot[i].getId())).blockingFirst();
            }
        }
        AppRule.signIn("Ann", 0);
        MainActivity main = Ui.start();
        Ui.click(main, "社区");
        Ui.click(main, "人气榜");
        RankingActivity ranking = (RankingActivity) AppRule.next(main);
        ActivityRankingBinding rb = Ui.binding(ranking);
        assertEquals(2, rb.viewPager.getCurrentItem());
        Ui.click(ranking, "土豪榜");
        assertEquals(0, rb.viewPager.getCurrentItem());
        Ui.click(ranking, "魅力榜");
        assertEquals(1, rb.viewPager.getCurrentItem());
        for (String type : new String[]{"money", "charm", "hot"}) {
            RankingFragment f = ranking.getSupportFragmentManager().getFragments().stream().map(RankingFragment.class::cast)
                    .filter(x -> type.equals(x.getArguments().getString("intent_data"))).findFirst().get();
            FragmentRankingBinding b = Ui.binding(f);
            List<RankingModel> board = Members.api(RankingApi.class).get(type).blockingFirst().getData();
            AppRule.until(() -> b.getViewModel().observableList.size() == board.size() - 3);
            assertEquals(board.get(0).getNickname(), b.tvFirstNickname.getText().toString());
            assertEquals(board.get(1).getNickname(), b.tvSecondNickname.getText().toString());
            assertEquals(board.get(2).getNickname(), b.tvThreeNickname.getText().toString());
            for (int i = 3; i < board.size(); i++) {
                assertEquals(board.get(i).getMember_id(), b.getViewModel().observableList.get(i - 3).getMember_id());
            }
            if (type.equals("hot")) {
                List<Integer> ids = board.stream().map(RankingModel::getMember_id).collect(Collectors.toList());
                assertTrue(ids.indexOf(hot[0].getId()) < ids.indexOf(hot[1].getId()));
                assertTrue(ids.indexOf(hot[1].getId()) < ids.indexOf(hot[2].getId()));
                b.ivFirstAvatar.performClick();
                assertEquals(board.get(0).getMember_id(), AppRule.started(ranking).getIntExtra("intent_data", 0));
                RecyclerView list = (RecyclerView) ((ViewGroup) f.getView()).getChildAt(((ViewGroup) f.getView()).getChildCount() - 1);
                AppRule.until(() -> list.findViewHolderForAdapterPosition(0) != null);
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar).performClick();
                Intent home = AppRule.started(ranking);
                assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
                assertEquals(board.get(3).getMember_id(), home.getIntExtra("intent_data", 0));
            }
        }
    }
}
