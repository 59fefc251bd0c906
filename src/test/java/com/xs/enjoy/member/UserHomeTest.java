package com.xs.enjoy.member;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.ui.memberinfo.MemberInfoActivity;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.FragmentAdmirerBinding;
import com.xs.enjoy.databinding.FragmentTentBinding;
import com.xs.enjoy.http.api.CrownApi;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.model.AdmirerModel;
import com.xs.enjoy.model.PayModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.ui.chat.gift.GiftApi;
import com.xs.enjoy.ui.main.home.tent.TentFragment;
import com.xs.enjoy.ui.photodetails.PhotoDetailsActivity;
import com.xs.enjoy.ui.userhome.admirer.AdmirerFragment;
import com.xs.enjoy.databinding.ActivitySearchBinding;
import com.xs.enjoy.databinding.ActivityUserHomeBinding;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.http.api.MemberListApi;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.search.SearchActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.ui.userhome.UserHomeViewModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The member's home as the app reaches it: community tab, search by name, the row. */
    static UserHomeActivity home(MainActivity main, String nickname) {
        Ui.click(main, "社区");
        Ui.click(main, "搜索");
        SearchActivity search = (SearchActivity) AppRule.next(main);
        ActivitySearchBinding b = Ui.binding(search);
        b.etKeyword.setText(nickname);
        b.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.until(() -> Members.list(b.smartRefresh).findViewHolderForAdapterPosition(0) != null);
        Members.list(b.smartRefresh).findViewHolderForAdapterPosition(0).itemView.performClick();
        UserHomeActivity home = (UserHomeActivity) AppRule.next(search);
        ActivityUserHomeBinding hb = Ui.binding(home);
        AppRule.until(() -> hb.getViewModel().nickName.get() != null);
        return home;
    }

    static String unique(String name) {
        return name + System.nanoTime() % 1000000;
    }

    @Test
    public void otherHomeShowsProfileFollowsGreetsBlocksAndReports() {
        String name = unique("Bob");
        MemberBean bob = AppRule.signIn(name, 1);
        Members.api(MemberInfoApi.class).edit(Members.form("sign", "Out at sea")).blockingFirst();
        MemberBean ann = AppRule.signIn("Ann", 0);
        MainActivity main = Ui.start();
        UserHomeActivity home = home(main, name);
        ActivityUserHomeBinding b = Ui.binding(home);
        UserHomeViewModel vm = b.getViewModel();
        assertEquals(name, b.tvNickname.getText().toString());
        assertEquals("Out at sea", b.tvPersonalIgnature.getText().toString());
        assertEquals("0", vm.fansCount.get());
        assertEquals("0", vm.followCount.get());

        b.tvFollow.performClick();
        AppRule.until(() -> "1".equals(vm.fansCount.get()));
        assertEquals("已关注", b.tvFollow.getText().toString());
        assertEquals(1, Members.api(MemberListApi.class).getFollow(Members.form("page", "1")).blockingFirst().getData().getTotal());
        b.tvFollow.performClick();
        AppRule.until(() -> "0".equals(vm.fansCount.get()));
        assertEquals("关注", b.tvFollow.getText().toString());

        long greets = DiscoverTest.sent("api/greet/putGreet");
        for (int i = 0; i < 2; i++) {
            b.tvChat.performClick();
            Intent[] chat = new Intent[1];
            AppRule.until(() -> (chat[0] = AppRule.started(home)) != null);
            assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
            assertEquals("enjoy_" + bob.getId(), chat[0].getStringExtra("intent_data"));
        }
        assertEquals(greets + 1, DiscoverTest.sent("api/greet/putGreet"));
        assertEquals(ann.getGold_coin() - 10, Members.as(ann).getGold_coin());

        Ui.click(home, "更多");
        Dialog more = ShadowDialog.getLatestDialog();
        Ui.click(more.getWindow().getDecorView(), "举报");
        Intent report = AppRule.started(home);
        assertEquals(FeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(bob.getId(), report.getIntExtra("member_id", 0));
        assertEquals(1, report.getIntExtra("intent_data", 0));
        Ui.click(home, "更多");
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加入黑名单");
        AppRule.until(() -> vm.communityModel.getIs_black_list() == 1);
        assertEquals(bob.getId(), Members.api(MemberListApi.class).getBlackList(Members.form("page", "1")).blockingFirst().getData().getData().get(0).getMember_id());
    }

    static void give(MemberBean to, int gift, int qty) {
        Members.api(GiftApi.class).put(Members.form("to_member_id", "" + to.getId(), "gift_id", "" + gift, "gift_qty", "" + qty)).blockingFirst();
    }

    @Test
    @Config(shadows = PaidTask.class)
    public void otherHomeShowsPostsAdmirersGuardAndCover() {
        String name = unique("Bob");
        MemberBean bob = AppRule.signIn(name, 1);
        Members.api(DriftBottleApi.class).sendTent(Members.form("title", "Boat", "images", "[{\"width\":8,\"height\":8,\"image\":\"boat.png\"}]")).blockingFirst();
        MemberBean first = AppRule.signIn("Amy", 0);
        give(bob, 3, 2);
        MemberBean guard = AppRule.signIn("Gus", 1);
        PayModel order = Members.api(CrownApi.class).recharge(Members.form("money", "50", "count", "50", "pay_type", "1")).blockingFirst().getData();
        new PayTask(null).payV2(order.getAli_pay_info(), true);
        give(bob, 6, 1);
        AppRule.signIn("Al", 0);
        give(bob, 3, 1);
        AppRule.signIn("Eve", 0);
        give(bob, 2, 1);
        AppRule.signIn("Ann", 0);
        MainActivity main = Ui.start();
        UserHomeActivity home = home(main, name);
        ActivityUserHomeBinding b = Ui.binding(home);

        AppRule.until(() -> b.rlGuard.getVisibility() == View.VISIBLE);
        b.rlGuard.performClick();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertTrue(((TextView) tip.getContentView().findViewById(R.id.tv_guard_desc)).getText().toString().startsWith("已被 Gus 守护"));

        TentFragment posts = Ui.fragment(home, TentFragment.class);
        FragmentTentBinding pb = Ui.binding(posts);
        AppRule.until(() -> pb.getViewModel().observableList.size() == 1);
        assertEquals("Boat", pb.getViewModel().observableList.get(0).getTitle());

        Ui.click(home, "爱慕");
        assertEquals(1, b.viewPager.getCurrentItem());
        AdmirerFragment admirers = Ui.fragment(home, AdmirerFragment.class);
        FragmentAdmirerBinding ab = Ui.binding(admirers);
        AppRule.until(() -> ab.getViewModel().observableList.size() == 4);
        assertEquals(Arrays.asList("Amy", "Gus", "Al", "Eve"), ab.getViewModel().observableList.stream().map(AdmirerModel::getNickname).collect(Collectors.toList()));
        RecyclerView list = Members.list(ab.smartRefresh);
        AppRule.until(() -> list.findViewHolderForAdapterPosition(3) != null);
        ImageView medal = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_icon);
        assertEquals(R.mipmap.ic_crown, shadowOf(medal.getDrawable()).getCreatedFromResId());
        assertEquals("4", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_index)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar).performClick();
        assertEquals(first.getId(), AppRule.started(home).getIntExtra("intent_data", 0));

        b.ivCover.performClick();
        Intent photo = AppRule.started(home);
        assertEquals(PhotoDetailsActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(bob.getAvatar(), ((List<PhotoModel>) photo.getSerializableExtra("intent_data")).get(0).getImage());
    }

    @Test
    public void ownHomeEditsAndSetsTheCover() throws Exception {
        MemberBean ann = AppRule.signIn("Ann", 0);
        MainActivity main = Ui.start();
        Ui.click(main, "我的");
        Ui.click(main.findViewById(R.id.ll_avatar));
        UserHomeActivity home = (UserHomeActivity) AppRule.next(main);
        ActivityUserHomeBinding b = Ui.binding(home);
        AppRule.until(() -> "Ann".equals(b.getViewModel().nickName.get()));
        assertEquals(View.GONE, b.tvChat.getVisibility());
        Ui.click(home, "编辑资料");
        assertEquals(MemberInfoActivity.class.getName(), AppRule.started(home).getComponent().getClassName());

        b.ivCover.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), AppRule.started(home).getComponent().getClassName());
        File picture = new File(home.getCacheDir(), "sea.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        MemberBean[] stored = new MemberBean[1];
        AppRule.until(() -> {
            MemberDao.getInstance().select(ann.getId(), false, m -> stored[0] = m);
            return stored[0] != null && stored[0].getCover_image() != null && stored[0].getCover_image().endsWith(".jpg");
        });
        assertTrue(stored[0].getCover_image().startsWith("img_"));
        try (Response file = new OkHttpClient().newCall(new Request.Builder()
                .url(home.getString(R.string.base_url) + "files/" + stored[0].getCover_image()).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, file.body().bytes());
        }
    }

    @Test
    public void greetWithoutCoinsOffersRechargeAndNoGuardStaysHidden() {
        String name = unique("Bob");
        MemberBean bob = AppRule.signIn(name, 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        give(bob, 3, 2);
        give(bob, 2, 1);
        MainActivity main = Ui.start();
        UserHomeActivity home = home(main, name);
        ActivityUserHomeBinding b = Ui.binding(home);
        b.tvChat.performClick();
        AppRule.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Saying hello costs 10 gold coins; you have 5. Recharge?",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        Ui.click(dialog, "去充值");
        assertEquals(GoldCoinActivity.class.getName(), AppRule.started(home).getComponent().getClassName());
        assertEquals(0, b.getViewModel().isGreet.get());
        assertEquals(5, Members.as(ann).getGold_coin());
        assertEquals(View.GONE, b.rlGuard.getVisibility());
    }
}
