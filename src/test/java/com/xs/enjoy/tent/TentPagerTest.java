package com.xs.enjoy.tent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.HomeApi;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.home.tent.TentFragment;
import com.xs.enjoy.ui.tentdetails.TentDetailsActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TentPagerTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void pagerActionsOnAnotherMembersPost() throws Exception {
        MemberBean author = AppRule.signIn("Author", 0);
        String older = "older " + System.nanoTime();
        Ui.post(older, "newer " + System.nanoTime());
        AppRule.signIn("Reader", 1);
        TentFragment grid = Ui.homeGrid(Ui.start());
        List<CommunityModel> posts = Ui.get(Ui.get(grid, "viewModel"), "observableList");
        AppRule.until(() -> posts.size() > 1);
        Activity pager = Ui.openRow(grid, 1);
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) Ui.get(Ui.get(pager, "binding"), "viewPager")).getCurrentItem());
        View page = Ui.page(pager, 1);
        assertEquals(older, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        tap(page, R.id.iv_like);
        AppRule.until(() -> posts.get(1).getIs_like() == 1);
        assertEquals("1", ((TextView) Ui.page(pager, 1).findViewById(R.id.tv_like_qty)).getText().toString());
        tap(Ui.page(pager, 1), R.id.iv_collection);
        AppRule.until(() -> posts.get(1).getIs_collection() == 1 && posts.get(1).getCollection_qty() == 1);
        tap(Ui.page(pager, 1), R.id.tv_follow);
        AppRule.until(() -> posts.get(1).getIs_follow() == 1);
        assertEquals(pager.getString(R.string.followed), ((TextView) Ui.page(pager, 1).findViewById(R.id.tv_follow)).getText().toString());

        tap(Ui.page(pager, 1), R.id.tv_say_hello);
        AppRule.until(() -> posts.get(1).getIs_greet() == 1);
        Intent chat = Ui.next(pager);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("enjoy_" + author.getId(), chat.getStringExtra("intent_data"));

        tap(Ui.page(pager, 1), R.id.iv_more);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_report);
        Intent report = Ui.next(pager);
        assertEquals(FeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(author.getId(), report.getIntExtra("member_id", 0));
        assertEquals(1, report.getIntExtra("intent_data", 0));
        tap(Ui.page(pager, 1), R.id.iv_avatar);
        Intent home = Ui.next(pager);
        assertEquals(author.getId(), home.getIntExtra("intent_data", 0));
        Activity user = AppRule.open(UserHomeActivity.class, home);
        TentFragment theirs = (TentFragment) ((androidx.fragment.app.FragmentActivity) user).getSupportFragmentManager().findFragmentByTag("f0");
        AppRule.until(() -> theirs != null && theirs.isResumed());
        List<CommunityModel> own = Ui.get(Ui.get(theirs, "viewModel"), "observableList");
        AppRule.until(() -> own.size() == 2);
        assertTrue(own.stream().allMatch(p -> p.getMember_id() == author.getId()));
        Thread.sleep(1100);
        tap(Ui.page(pager, 1), R.id.iv_more);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_black_list);
        List<CommunityModel> pages = Ui.get(Ui.get(Ui.get(pager, "viewModel"), "adapter"), "communityModels");
        AppRule.until(() -> pages.get(1).getIs_black_list() == 1);
        assertTrue(Ui.last("api/blackList/put").contains("to_member_id=" + author.getId()));

    }

    @Test
    public void pagerPagesAndDeletesAnOwnPost() {
        AppRule.signIn("Writer", 1);
        String[] titles = new String[21];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = "mine " + i + " " + System.nanoTime();
        }
        Ui.post(titles);
        TentFragment grid = Ui.homeGrid(Ui.start());
        List<CommunityModel> posts = Ui.get(Ui.get(grid, "viewModel"), "observableList");
        AppRule.until(() -> posts.size() == 20);
        Activity pager = Ui.openRow(grid, 19);
        Object binding = Ui.get(pager, "binding");
        ViewPager2 viewPager = Ui.get(binding, "viewPager");
        Object adapter = Ui.get(Ui.get(pager, "viewModel"), "adapter");
        Supplier<List<CommunityModel>> pages = () -> Ui.get(adapter, "communityModels");
        Ui.page(pager, 19);
        Ui.pull(Ui.get(binding, "smartRefresh"), true);
        AppRule.until(() -> pages.get().size() > 20 && posts.size() == pages.get().size() && viewPager.getCurrentItem() == 20);
        assertEquals(titles[0], pages.get().get(20).getTitle());

        viewPager.setCurrentItem(0, false);
        Ui.page(pager, 0);
        Ui.pull(Ui.get(binding, "smartRefresh"), false);
        AppRule.until(() -> pages.get().size() == 20 && posts.size() == 20);

        tap(Ui.page(pager, 0), R.id.iv_more);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_delete);
        AppRule.until(() -> pages.get().size() == 19 && posts.size() == 19);
        assertEquals(titles[19], pages.get().get(0).getTitle());
        assertEquals(titles[19], posts.get(0).getTitle());
    }

    @Test
    public void greetWithoutCoinsOffersRechargeAndABlankCommentIsNotSent() {
        MemberBean author = AppRule.signIn("Author", 0);
        Ui.post("greet me " + System.nanoTime());
        java.util.List<Integer> others = new java.util.ArrayList<>();
        for (int i = 0; i < 5; i++) {
            others.add(AppRule.signIn("Other" + i, 0).getId());
        }
        AppRule.signIn("Poor", 1);
        for (int other : others) {
            java.util.Map<String, String> map = new java.util.HashMap<>();
            map.put("to_member_id", String.valueOf(other));
            map.put("style", "1");
            RetrofitClient.getInstance().create(HomeApi.class).putGreet(map).blockingFirst();
        }
        Activity pager = Ui.openRow(Ui.homeGrid(Ui.start()), 0);
        View page = Ui.page(pager, 0);
        long sent = Ui.count("api/comment/put");
        tap(page, R.id.tv_comment);
        ((TextView) page.findViewById(R.id.et_communt)).setText("   ");
        tap(page, R.id.iv_send);
        AppRule.until(() -> true);
        assertEquals(sent, Ui.count("api/comment/put"));

        tap(page, R.id.tv_say_hello);
        String refusal = "Saying hello costs 10 gold coins; you have 0. Recharge?";
        AppRule.until(() -> Ui.dialog(R.id.tv_content, refusal) != null);
        Dialog dialog = Ui.dialog(R.id.tv_content, refusal);
        tap(dialog.getWindow().getDecorView(), R.id.tv_ok);
        assertEquals(GoldCoinActivity.class.getName(), Ui.next(pager).getComponent().getClassName());
    }

    private static void tap(View page, int id) {
        assertTrue(page.findViewById(id).performClick());
    }
}
