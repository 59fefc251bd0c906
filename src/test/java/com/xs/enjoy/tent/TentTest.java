/*
 * Runs the home post grid, the TentDetailsActivity pager and the comment screens end to end. Each
 * test first seeds posts, comments or greetings as one member through the app's own Api classes,
 * then signs in as another member and walks the UI from start(). Screen state is read from private
 * binding, viewModel and adapter fields through Ui.get, and taps go through performClick. Results
 * are checked against the view models' lists and against the server's request log through last and
 * count. Titles carry System.nanoTime(), which makes each run's titles distinct.
 */
package com.xs.enjoy.tent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.api.HomeApi;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.home.tent.TentFragment;
import com.xs.enjoy.ui.tentcomment.TentCommentActivity;
import com.xs.enjoy.ui.tentdetails.TentDetailsActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.ui.vip.VipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Supplier;

import static com.xs.enjoy.AppRule.*;
import static com.xs.enjoy.tent.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The post grid, the post pager and the comments in it, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TentTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void homeGridRefreshesAndLoadsMore() {
        signIn("Author", 0);
        // 21 titles is one more than the 20-row first page, and the grid lists newest first, so
        // only titles[0], the oldest, falls on page 2.
        String[] titles = titles("grid", 21);
        post(titles);
        // The reader is a different member from the author of the seeded posts.
        signIn("Reader", 1);
        TentFragment grid = homeGrid(start());
        Object vm = get(grid, "viewModel");
        Object binding = get(grid, "binding");
        List<CommunityModel> posts = get(vm, "observableList");
        until(() -> posts.size() == 20);
        assertEquals(titles[20], posts.get(0).getTitle());
        RecyclerView list = get(binding, "recyclerView");
        // The pull happens only once the list can no longer scroll down; SmartRefreshLayout starts
        // a load-more from the bottom of its content.
        list.scrollToPosition(19);
        until(() -> !list.canScrollVertically(1));
        // true drags upward, which asks for the next page.
        pull(get(binding, "smartRefresh"), true);
        until(() -> posts.size() > 20);
        assertEquals(titles[0], posts.get(20).getTitle());
        // The regex keeps only the page=N part of the logged form, so this checks that the load
        // asked for page 2.
        assertEquals("page=2", last("api/concentrationCamp/get").replaceAll(".*(page=\\d+).*", "$1"));
        list.scrollToPosition(0);
        until(() -> !list.canScrollVertically(-1));
        // false drags downward from the top; the refresh drops the extra page, leaving the 20
        // newest with titles[20] first.
        pull(get(binding, "smartRefresh"), false);
        until(() -> posts.size() == 20);
        assertEquals(titles[20], posts.get(0).getTitle());
    }

    @Test
    public void filterIsForVipMembersOnly() {
        signIn("Her", 0);
        post("her post " + System.nanoTime());
        MemberBean him = signIn("Him", 1);
        post("his post " + System.nanoTime());
        TentFragment grid = homeGrid(start());
        until(() -> ((List<?>) get(get(grid, "viewModel"), "observableList")).size() > 1);
        // Recorded before the filter so the test can show that the non-VIP attempt sends no new
        // grid request.
        String before = last("api/concentrationCamp/get");
        filter(grid, R.id.tv_bottle_woman);
        Dialog vip = ShadowDialog.getLatestDialog();
        // A non-VIP member gets the upgrade prompt, and the filter is not applied.
        assertEquals("升级VIP发现更多优质集中营", text(vip.findViewById(R.id.tv_message)));
        assertTrue(vip.findViewById(R.id.tv_upgrade_vip).performClick());
        assertEquals(VipActivity.class.getName(), started(grid.getActivity()).getComponent().getClassName());
        assertEquals(before, last("api/concentrationCamp/get"));

        // an invitation gives the inviter VIP days (the server's rule); then the filter loads
        signIn("Friend", 1);
        // Friend enters Him's invite code through MemberInfoApi.edit; blockingFirst waits for the
        // answer.
        api(MemberInfoApi.class).edit(form("invite_code", him.getInvite_code())).blockingFirst();
        assertEquals(1, AppRule.signBackInFresh(him).getIs_vip());
        TentFragment vipGrid = homeGrid(start());
        List<CommunityModel> posts = get(get(vipGrid, "viewModel"), "observableList");
        until(() -> posts.size() > 1);
        filter(vipGrid, R.id.tv_bottle_woman);
        // With VIP the same option sends a grid request carrying sex=0, and each post in the
        // reloaded list has sex 0.
        until(() -> last("api/concentrationCamp/get").contains("sex=0"));
        until(() -> posts.stream().allMatch(p -> p.getSex() == 0));
        assertTrue(posts.get(0).getTitle().startsWith("her post"));
        assertFalse(posts.stream().anyMatch(p -> p.getMember_id() == him.getId()));
    }

    /** Opens the grid's filter, picks the option and finishes. */
    private static void filter(TentFragment grid, int option) {
        click(get(grid, "binding"), "mboundView2");
        // Lets until run once before the latest dialog is read.
        until(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // performClick returns true only if a click listener ran, so each assertion also proves
        // the view handled the tap.
        assertTrue(dialog.findViewById(option).performClick());
        assertTrue(dialog.findViewById(R.id.tv_finish).performClick());
        until(() -> true);
    }

    @Test
    public void pagerActionsOnAnotherMembersPost() throws Exception {
        MemberBean author = signIn("Author", 0);
        String older = "older " + System.nanoTime();
        // older is posted first, so in the newest-first grid it sits at row 1.
        post(older, "newer " + System.nanoTime());
        signIn("Reader", 1);
        TentFragment grid = homeGrid(start());
        List<CommunityModel> posts = get(get(grid, "viewModel"), "observableList");
        until(() -> posts.size() > 1);
        Activity pager = openRow(grid, 1);
        assertEquals(TentDetailsActivity.class, pager.getClass());
        // The pager opens on the page of the row that was tapped.
        assertEquals(1, ((ViewPager2) get(get(pager, "binding"), "viewPager")).getCurrentItem());
        View page = page(pager, 1);
        assertEquals(older, text(page.findViewById(R.id.tv_title)));

        tap(page, R.id.iv_like);
        // The grid's own list is checked, so the like must reach the grid's model and not only the
        // pager page.
        until(() -> posts.get(1).getIs_like() == 1);
        // The page is looked up again through page(pager, 1) rather than reusing the earlier view.
        assertEquals("1", text(page(pager, 1).findViewById(R.id.tv_like_qty)));
        tap(page(pager, 1), R.id.iv_collection);
        until(() -> posts.get(1).getIs_collection() == 1 && posts.get(1).getCollection_qty() == 1);
        tap(page(pager, 1), R.id.tv_follow);
        until(() -> posts.get(1).getIs_follow() == 1);
        assertEquals(pager.getString(R.string.followed), text(page(pager, 1).findViewById(R.id.tv_follow)));

        tap(page(pager, 1), R.id.tv_say_hello);
        until(() -> posts.get(1).getIs_greet() == 1);
        Intent chat = intent(pager);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target is the author's id with the prefix enjoy_.
        assertEquals("enjoy_" + author.getId(), chat.getStringExtra("intent_data"));

        tap(page(pager, 1), R.id.iv_more);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_report);
        Intent report = intent(pager);
        assertEquals(FeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(author.getId(), report.getIntExtra("member_id", 0));
        assertEquals(1, report.getIntExtra("intent_data", 0));
        tap(page(pager, 1), R.id.iv_avatar);
        Intent home = intent(pager);
        assertEquals(author.getId(), home.getIntExtra("intent_data", 0));
        // The intent captured from the avatar tap is replayed to open the author's home.
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is
        // the first tab.
        UserHomeActivity user = open(UserHomeActivity.class, home);
        until(() -> user.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TentFragment theirs = (TentFragment) user.getSupportFragmentManager().findFragmentByTag("f0");
        until(theirs::isResumed);
        List<CommunityModel> own = get(get(theirs, "viewModel"), "observableList");
        // Only the author's two posts appear on their home page.
        until(() -> own.size() == 2);
        assertTrue(own.stream().allMatch(p -> p.getMember_id() == author.getId()));
        Thread.sleep(1100);
        tap(page(pager, 1), R.id.iv_more);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_black_list);
        // The blacklist state is read from the pager adapter's own communityModels list.
        List<CommunityModel> pages = get(get(get(pager, "viewModel"), "adapter"), "communityModels");
        until(() -> pages.get(1).getIs_black_list() == 1);
        assertTrue(last("api/blackList/put").contains("to_member_id=" + author.getId()));
    }

    @Test
    public void pagerPagesAndDeletesAnOwnPost() {
        signIn("Writer", 1);
        // As in the grid test, 21 posts put exactly one of them on page 2.
        String[] titles = titles("mine", 21);
        post(titles);
        TentFragment grid = homeGrid(start());
        List<CommunityModel> posts = get(get(grid, "viewModel"), "observableList");
        until(() -> posts.size() == 20);
        // Row 19 is the last row of the first page, so the pager starts at its end.
        Activity pager = openRow(grid, 19);
        Object binding = get(pager, "binding");
        ViewPager2 viewPager = get(binding, "viewPager");
        Object adapter = get(get(pager, "viewModel"), "adapter");
        Supplier<List<CommunityModel>> pages = () -> get(adapter, "communityModels");
        page(pager, 19);
        pull(get(binding, "smartRefresh"), true);
        // Loading more inside the pager must append page 2 to both the pager's list and the grid's
        // list, keep them the same size, and leave the pager on item 20.
        until(() -> pages.get().size() > 20 && posts.size() == pages.get().size() && viewPager.getCurrentItem() == 20);
        assertEquals(titles[0], pages.get().get(20).getTitle());

        // Jumps to the first page without animation so that the downward pull refreshes from the
        // top.
        viewPager.setCurrentItem(0, false);
        page(pager, 0);
        pull(get(binding, "smartRefresh"), false);
        until(() -> pages.get().size() == 20 && posts.size() == 20);

        tap(page(pager, 0), R.id.iv_more);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_delete);
        until(() -> pages.get().size() == 19 && posts.size() == 19);
        // Deleting the newest post, titles[20], leaves titles[19] first in both the pager and the
        // grid.
        assertEquals(titles[19], pages.get().get(0).getTitle());
        assertEquals(titles[19], posts.get(0).getTitle());
    }

    @Test
    public void greetWithoutCoinsOffersRechargeAndABlankCommentIsNotSent() {
        MemberBean author = signIn("Author", 0);
        post("greet me " + System.nanoTime());
        int[] others = new int[5];
        for (int i = 0; i < 5; i++) {
            others[i] = signIn("Other" + i, 0).getId();
        }
        signIn("Poor", 1);
        // Greetings to five other members are sent first, so that Poor's next greeting is refused;
        // the expected refusal reports 0 coins.
        for (int other : others) {
            api(HomeApi.class).putGreet(form("to_member_id", "" + other, "style", "1")).blockingFirst();
        }
        Activity pager = openRow(homeGrid(start()), 0);
        View page = page(pager, 0);
        // Whitespace-only text must not produce a comment request, so the count taken here must
        // stay the same.
        long sent = count("api/comment/put");
        tap(page, R.id.tv_comment);
        ((TextView) page.findViewById(R.id.et_communt)).setText("   ");
        tap(page, R.id.iv_send);
        until(() -> true);
        assertEquals(sent, count("api/comment/put"));

        tap(page, R.id.tv_say_hello);
        String refusal = "Saying hello costs 10 gold coins; you have 0. Recharge?";
        // dialog returns null until a showing dialog has this exact text in tv_content.
        until(() -> dialog(R.id.tv_content, refusal) != null);
        Dialog dialog = dialog(R.id.tv_content, refusal);
        tap(dialog, R.id.tv_ok);
        // Confirming the refusal starts GoldCoinActivity.
        assertEquals(GoldCoinActivity.class.getName(), intent(pager).getComponent().getClassName());
    }

    private static void tap(Object parent, int id) {
        // Looks the id up in a View or a Dialog. Any other parent throws ClassCastException, and
        // an id that is not found gives a NullPointerException at performClick.
        View v = parent instanceof View ? ((View) parent).findViewById(id) : ((Dialog) parent).findViewById(id);
        assertTrue(v.performClick());
    }

    @Test
    public void commentsInThePagerAndOnTheCommentScreen() throws Exception {
        MemberBean author = signIn("Author", 0);
        post("commented " + System.nanoTime());
        // posts reads page 1 newest first, so get(0) is the post just made.
        int post = posts(author.getId()).get(0).getId();
        MemberBean other = signIn("Other", 1);
        comment(post, "first");
        comment(post, "second");
        signIn("Me", 1);
        Activity pager = openRow(homeGrid(start()), 0);
        View page = page(pager, 0);
        RecyclerView preview = page.findViewById(R.id.recycler_view);
        until(() -> preview.getChildCount() == 2);
        // The preview lists newest first, so "second" is above "first".
        assertEquals("second", shown(preview.getChildAt(0), R.id.tv_content));
        // With two comments the more-comments link stays hidden; a third comment makes it visible.
        assertEquals(View.GONE, page.findViewById(R.id.tv_more_comment).getVisibility());

        page.findViewById(R.id.tv_comment).performClick();
        send(page, "mine");
        until(() -> shown(preview.getChildAt(0), R.id.tv_content).equals("mine"));
        // A top-level comment goes out with to_member_id=0.
        assertTrue(last("api/comment/put").contains("to_member_id=0"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_more_comment).getVisibility());

        preview.getChildAt(1).findViewById(R.id.rl_item).performClick();
        // Tapping a row written by Other switches the input to reply mode, with a hint that names
        // Other.
        assertEquals("回复Other：", ((EditText) page.findViewById(R.id.et_communt)).getHint().toString());
        Thread.sleep(1100);
        send(page, "a reply");
        until(() -> shown(preview.getChildAt(0), R.id.tv_content).equals("a reply"));
        assertTrue(last("api/comment/put").contains("to_member_id=" + other.getId()));

        // Tapping one's own newest row opens a dialog offering delete; deleting "a reply" brings
        // "mine" back to the top.
        preview.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        until(() -> shown(preview.getChildAt(0), R.id.tv_content).equals("mine"));
        assertTrue(last("api/comment/del_single_comment").startsWith("api/comment/del_single_comment {id="));

        page.findViewById(R.id.tv_more_comment).performClick();
        // The intent started by the more-comments link is replayed to open TentCommentActivity.
        Activity all = open(TentCommentActivity.class, intent(pager));
        List<CommentModel> rows = get(get(all, "viewModel"), "observableList");
        // Three comments remain, newest first: mine, second, first.
        until(() -> rows.size() == 3);
        assertEquals("mine", rows.get(0).getContent());
        assertEquals("first", rows.get(2).getContent());
        RecyclerView list = get(get(all, "binding"), "recyclerView");
        until(() -> list.getChildCount() == 3);
        list.getChildAt(2).findViewById(R.id.rl_item).performClick();
        EditText input = get(get(all, "binding"), "etCommunt");
        assertEquals("回复Other：", input.getHint().toString());
        input.setText("reply two");
        click(get(all, "binding"), "ivSend");
        until(() -> rows.size() == 4 && rows.get(0).getContent().equals("reply two"));
        // A reply made on this screen also carries Other's id as its target.
        assertEquals(other.getId(), rows.get(0).getTo_member_id());
        list.scrollToPosition(0);
        // The row's tv_comment shows the reply prefix and the text together.
        until(() -> shown(list.getChildAt(0), R.id.tv_comment).equals("回复Other：reply two"));
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        until(() -> rows.size() == 3 && rows.get(0).getContent().equals("mine"));
    }

    private static void send(View page, String text) {
        ((EditText) page.findViewById(R.id.et_communt)).setText(text);
        page.findViewById(R.id.iv_send).performClick();
    }

    private static String shown(View row, int id) {
        // Gives an empty string for a row not yet laid out, so until conditions can compare text
        // without a NullPointerException.
        return row == null ? "" : Ui.text(row.findViewById(id));
    }
}
