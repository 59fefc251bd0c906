/*
 * Drives a member's home screen through the app: each test signs members in through AppRule, sets
 * up server state with the app's own API interfaces, reaches the home screen through Members.home
 * or the mine tab, then checks the data binding, the view model, started intents and the server's
 * request log. Later API calls act for whichever member signed in last, so the order of the signIn
 * calls decides who posts, gives, follows or greets. PaidTask replaces PayTask.payV2 only in the
 * test that lists it in @Config. give is the shared helper that sends gifts as the current member.
 */
package com.xs.enjoy.member;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityUserHomeBinding;
import com.xs.enjoy.databinding.FragmentAdmirerBinding;
import com.xs.enjoy.databinding.FragmentTentBinding;
import com.xs.enjoy.http.api.CrownApi;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.http.api.MemberListApi;
import com.xs.enjoy.model.AdmirerModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.chat.gift.GiftApi;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.home.tent.TentFragment;
import com.xs.enjoy.ui.memberinfo.MemberInfoActivity;
import com.xs.enjoy.ui.photodetails.PhotoDetailsActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.ui.userhome.UserHomeViewModel;
import com.xs.enjoy.ui.userhome.admirer.AdmirerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.xs.enjoy.AppRule.*;
import static com.xs.enjoy.member.DiscoverTest.assertStarted;
import static com.xs.enjoy.member.Members.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member's home, another's and one's own. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {
    @Rule
    public final AppRule app = new AppRule();

    /** Test-only Alipay that pays: the payment service tells the server the order is paid, and the app hears 9000. */
    @Implements(PayTask.class)
    public static class PaidTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) throws Exception {
            // The regex keeps only the out_trade_no value: for "a=1&out_trade_no=77&b=2" group 1
            // is "77". If the key is missing, replaceAll leaves the whole string unchanged and
            // that is posted instead. The notify call is finished and its response closed before
            // the result is returned, so the server already counts the order as paid when the app
            // reads the result.
            new OkHttpClient().newCall(new Request.Builder().url(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "pay/notify")
                    .post(new FormBody.Builder().add("out_trade_no", orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1")).build())
                    .build()).execute().close();
            Map<String, String> result = new HashMap<>();
            // The map follows the shape PayTask.payV2 returns, and resultStatus is the only entry
            // the test supplies.
            result.put("resultStatus", "9000");
            return result;
        }

        /** Buys that many crowns for the signed-in member and pays for them. */
        public static void buyCrowns(String count) {
            // Money and count are the same string and pay_type is "1". blockingFirst waits for the
            // recharge order, and its Alipay order string goes straight into payV2. This only
            // skips a real payment inside a test whose @Config lists PaidTask.
            new PayTask(null).payV2(api(CrownApi.class).recharge(form("money", count, "count", count, "pay_type", "1"))
                    .blockingFirst().getData().getAli_pay_info(), true);
        }
    }

    /**
     * Gives as the member who signed in last. The ids are turned into strings with "" + because
     * form takes strings. blockingFirst makes the gift land before the next signIn changes the
     * member.
     */
    static void give(MemberBean to, int gift, int qty) {
        api(GiftApi.class).put(form("to_member_id", "" + to.getId(), "gift_id", "" + gift, "gift_qty", "" + qty)).blockingFirst();
    }

    @Test
    public void otherHomeShowsProfileFollowsGreetsBlocksAndReports() {
        // unique adds nanoTime mod 1000000 to the name, so the search in Members.home is meant to
        // put this Bob at row 0.
        String name = unique("Bob");
        MemberBean bob = AppRule.signIn(name, 1);
        // The signature is set on Bob's profile because he is the member signed in at this point.
        api(MemberInfoApi.class).edit(form("sign", "Out at sea")).blockingFirst();
        // Ann signs in last, so start() runs the app as Ann and she visits Bob's home.
        MemberBean ann = AppRule.signIn("Ann", 0);
        UserHomeActivity home = home(start(), name);
        ActivityUserHomeBinding b = binding(home);
        UserHomeViewModel vm = b.getViewModel();
        assertEquals(name, b.tvNickname.getText().toString());
        assertEquals("Out at sea", b.tvPersonalIgnature.getText().toString());
        assertEquals("0", vm.followCount.get());
        assertEquals("0", vm.fansCount.get());

        // The follow button toggles. Each click is checked by waiting for Bob's fan count to
        // change, because the server round trip is asynchronous. The label is checked only after
        // that.
        b.tvFollow.performClick();
        AppRule.until(() -> "1".equals(vm.fansCount.get()));
        assertEquals("已关注", b.tvFollow.getText().toString());
        // This API call runs as Ann, so a total of 1 means her follow list now holds Bob.
        assertEquals(1, api(MemberListApi.class).getFollow(form("page", "1")).blockingFirst().getData().getTotal());
        b.tvFollow.performClick();
        AppRule.until(() -> "0".equals(vm.fansCount.get()));
        assertEquals("关注", b.tvFollow.getText().toString());

        // Earlier greets are taken as a baseline, so the check at the end of the loop counts only
        // greets from this test.
        long greets = sent("api/greet/putGreet");
        // Both clicks open a chat with Bob, but the checks below show the greet was sent once and
        // Ann paid 10 coins once.
        for (int i = 0; i < 2; i++) {
            b.tvChat.performClick();
            Intent[] chat = new Intent[1];
            AppRule.until(() -> (chat[0] = AppRule.started(home)) != null);
            assertStarted(ChatActivity.class, "intent_data", "enjoy_" + bob.getId(), chat[0]);
        }
        assertEquals(greets + 1, sent("api/greet/putGreet"));
        assertEquals(ann.getGold_coin() - 10, AppRule.signBackInFresh(ann).getGold_coin());

        // The overflow label opens a dialog. Its entries are found by their words in the latest
        // dialog's window.
        click(home, "更多");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Intent report = AppRule.started(home);
        assertStarted(FeedbackActivity.class, "member_id", bob.getId(), report);
        // intent_data 1 marks a report. Plain feedback is opened with 0 in FormJobsTest.
        assertEquals(1, report.getIntExtra("intent_data", 0));
        click(home, "更多");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加入黑名单");
        // The view model's black-list flag turns to 1 once the server has answered. The server's
        // list for Ann then has Bob as its first entry.
        AppRule.until(() -> vm.communityModel.getIs_black_list() == 1);
        assertEquals(bob.getId(), api(MemberListApi.class).getBlackList(form("page", "1")).blockingFirst().getData().getData().get(0).getMember_id());
    }

    /**
     * PaidTask is active only here, so Gus can buy crowns without a real payment screen.
     */
    @Test
    @Config(shadows = PaidTask.class)
    public void otherHomeShowsPostsAdmirersGuardAndCover() {
        String name = unique("Bob");
        MemberBean bob = AppRule.signIn(name, 1);
        // Bob posts one tent with one image. This is the single item the posts tab later shows.
        api(DriftBottleApi.class).sendTent(form("title", "Boat", "images", "[{\"width\":8,\"height\":8,\"image\":\"boat.png\"}]")).blockingFirst();
        // Amy is kept so the avatar click on the first admirer row can be checked against her id.
        MemberBean first = AppRule.signIn("Amy", 0);
        give(bob, 3, 2);
        AppRule.signIn("Gus", 1);
        // Gus buys crowns and then gives gift 6. The guard tip below names Gus.
        PaidTask.buyCrowns("50");
        give(bob, 6, 1);
        AppRule.signIn("Al", 0);
        give(bob, 3, 1);
        // Four different members give to Bob here: Amy, Gus, Al and Eve. That makes the four
        // admirer rows expected further down.
        AppRule.signIn("Eve", 0);
        give(bob, 2, 1);
        AppRule.signIn("Ann", 0);
        UserHomeActivity home = home(start(), name);
        ActivityUserHomeBinding b = binding(home);

        // The guard row is hidden until the home has loaded a guard. In
        // greetWithoutCoinsOffersRechargeAndNoGuardStaysHidden it stays GONE.
        AppRule.until(() -> b.rlGuard.getVisibility() == View.VISIBLE);
        b.rlGuard.performClick();
        // The popup is read from the application's shadow as the latest one shown.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertTrue(((TextView) tip.getContentView().findViewById(R.id.tv_guard_desc)).getText().toString().startsWith("已被 Gus 守护"));

        // TentFragment is the posts tab. Its list should hold only Bob's one post.
        FragmentTentBinding posts = binding(fragment(home, TentFragment.class));
        AppRule.until(() -> posts.getViewModel().observableList.size() == 1);
        assertEquals("Boat", posts.getViewModel().observableList.get(0).getTitle());

        // Clicking the admirer tab label moves the view pager to page 1.
        click(home, "爱慕");
        assertEquals(1, b.viewPager.getCurrentItem());
        FragmentAdmirerBinding ab = binding(fragment(home, AdmirerFragment.class));
        AppRule.until(() -> ab.getViewModel().observableList.size() == 4);
        // The names follow the order in which the gifts were given above.
        assertEquals(Arrays.asList("Amy", "Gus", "Al", "Eve"), ab.getViewModel().observableList.stream().map(AdmirerModel::getNickname).collect(Collectors.toList()));
        RecyclerView list = list(ab.smartRefresh);
        // tv_index counts from 1, so row position 3 shows "4". row scrolls the row into view
        // before reading it.
        assertEquals("4", ((TextView) row(list, 3).findViewById(R.id.tv_index)).getText().toString());
        ImageView medal = row(list, 0).findViewById(R.id.iv_icon);
        // The first admirer row's icon must have been built from the ic_crown resource.
        assertEquals(R.mipmap.ic_crown, shadowOf(medal.getDrawable()).getCreatedFromResId());
        // Tapping an admirer's avatar opens that admirer's home, here Amy's.
        row(list, 0).findViewById(R.id.iv_avatar).performClick();
        assertStarted(UserHomeActivity.class, "intent_data", first.getId(), AppRule.started(home));

        // Tapping the cover opens PhotoDetailsActivity. Its first PhotoModel carries Bob's avatar.
        b.ivCover.performClick();
        Intent photo = AppRule.started(home);
        assertEquals(PhotoDetailsActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(bob.getAvatar(), ((List<PhotoModel>) photo.getSerializableExtra("intent_data")).get(0).getImage());
    }

    @Test
    public void ownHomeEditsAndSetsTheCover() throws Exception {
        MemberBean ann = AppRule.signIn("Ann", 0);
        MainActivity main = start();
        // The mine tab's avatar row opens the member's own home, not a searched one.
        click(main, "我的");
        click(main.findViewById(R.id.ll_avatar));
        UserHomeActivity home = (UserHomeActivity) AppRule.next(main);
        ActivityUserHomeBinding b = binding(home);
        // The wait ends once the view model holds Ann's own nickname.
        AppRule.until(() -> "Ann".equals(b.getViewModel().nickName.get()));
        // The chat button is hidden on one's own home.
        assertEquals(View.GONE, b.tvChat.getVisibility());
        click(home, "编辑资料");
        assertEquals(MemberInfoActivity.class.getName(), AppRule.started(home).getComponent().getClassName());

        // The cover click only starts the picker activity. The test then calls the static
        // PictureSelectionConfig.listener itself, as if the picker had returned the file.
        b.ivCover.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), AppRule.started(home).getComponent().getClassName());
        // Three known bytes are written so the uploaded file can be compared byte for byte
        // afterwards.
        File picture = new File(home.getCacheDir(), "sea.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        MemberBean[] stored = new MemberBean[1];
        // Each check reads the member again from MemberDao and stores it through the callback. The
        // wait ends once the stored cover name ends in .jpg.
        AppRule.until(() -> {
            MemberDao.getInstance().select(ann.getId(), false, m -> stored[0] = m);
            return stored[0] != null && stored[0].getCover_image() != null && stored[0].getCover_image().endsWith(".jpg");
        });
        // The stored cover is a server file name starting with img_. It is downloaded from the
        // server's files path to prove the upload kept the bytes.
        assertTrue(stored[0].getCover_image().startsWith("img_"));
        try (Response file = new OkHttpClient().newCall(new Request.Builder()
                .url(home.getString(R.string.base_url) + "files/" + stored[0].getCover_image()).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, file.body().bytes());
        }
    }

    @Test
    public void greetWithoutCoinsOffersRechargeAndNoGuardStaysHidden() {
        String name = unique("Bob");
        // Bob is the receiver. Ann signs in last and pays for both gifts below.
        MemberBean bob = AppRule.signIn(name, 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        give(bob, 3, 2);
        // After these two gifts Ann has 5 coins left, as the dialog text and the final check show.
        give(bob, 2, 1);
        UserHomeActivity home = home(start(), name);
        ActivityUserHomeBinding b = binding(home);
        b.tvChat.performClick();
        // The wait holds until the latest dialog exists and contains tv_content. Checking for the
        // view, not just the dialog, makes sure the recharge dialog is the one being read.
        AppRule.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Saying hello costs 10 gold coins; you have 5. Recharge?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The recharge button starts GoldCoinActivity.
        click(dialog.getWindow().getDecorView(), "去充值");
        assertEquals(GoldCoinActivity.class.getName(), AppRule.started(home).getComponent().getClassName());
        // No greet is recorded and Ann still has 5 coins, so nothing was charged for the refused
        // greet.
        assertEquals(0, b.getViewModel().isGreet.get());
        assertEquals(5, AppRule.signBackInFresh(ann).getGold_coin());
        // Unlike in otherHomeShowsPostsAdmirersGuardAndCover, these gifts leave the guard row
        // hidden.
        assertEquals(View.GONE, b.rlGuard.getVisibility());
    }
}
