/*
 * Drives the chat screen end to end. Each test signs members in through AppRule, seeds or logs
 * into the IM client, and opens the chat with chat(). It then taps views on the returned binding
 * and checks three things: the ChatViewModel, the IM conversation store and the server log. The
 * static helpers build on one another: chat() needs the member already signed in, and
 * choosePicture() and gifts() need the binding that chat() returns. page() reads the gift panel's
 * child fragments by index. Asynchronous loads and sends are awaited by polling with AppRule.until
 * before any assertion reads their result.
 */
package com.xs.enjoy;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivityChatBinding;
import com.xs.enjoy.databinding.FragmentCrownKingBinding;
import com.xs.enjoy.databinding.FragmentGiftBinding;
import com.xs.enjoy.databinding.FragmentGuardBinding;
import com.xs.enjoy.databinding.FragmentNecessaryGiftBinding;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.chat.ChatApi;
import com.xs.enjoy.ui.chat.ChatViewModel;
import com.xs.enjoy.ui.chat.gift.GiftFragmentViewModel;
import com.xs.enjoy.ui.crown.CrownActivity;
import com.xs.enjoy.member.UserHomeTest;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.util.MessageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat jobs: ChatActivity opened as the messages tab opens it, against the IM and API stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * AppRule wraps every test in this class, so each test starts from the state the rule sets up.
     */
    @Rule
    public final AppRule app = new AppRule();

    /** The chat with the user, opened with the intent MessageFragmentViewModel builds, IM signed in as MainActivity leaves it. */
    static ActivityChatBinding chat(MemberBean me, String userName) {
        // The IM login has to finish before the activity opens, so the chat can read the
        // conversation store on its first load. Im.login blocks until the success callback fires.
        Im.login(me);
        Bundle bundle = new Bundle();
        // The "intent_data" extra carries the peer's IM user name, the same key MessageTest checks
        // on the intent built by the messages tab.
        bundle.putString("intent_data", userName);
        ChatActivity activity = AppRule.open(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtras(bundle));
        ActivityChatBinding b = Im.binding(activity);
        // The peer member arrives asynchronously, and callers assert on nickname, sex and gift
        // visibility right away. Returning before toMemberBean is set would make those checks race
        // the load.
        AppRule.until(() -> b.getViewModel().toMemberBean.get() != null);
        return b;
    }

    /**
     * This cast only holds for text messages; an image or voice body would throw
     * ClassCastException here.
     */
    static String text(EMMessage m) {
        return ((EMTextMessageBody) m.getBody()).getMessage();
    }

    @Test
    public void chatLoadsMemberAndHistorySendsTextAndEmojiAndFollows() {
        // The order matters: Ann is signed in last, so later API calls go out as Ann. The follow
        // line in the server log is therefore expected "by " Ann's id.
        MemberBean bob = AppRule.signIn("Bob", 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        Im.login(ann);
        // The message times are set to 0..24 so the order is fixed: m24 is the newest and m0 the
        // oldest.
        for (int i = 0; i < 25; i++) {
            Im.receive(bob, ann, "m" + i).setMsgTime(i);
        }
        ActivityChatBinding b = chat(ann, MessageUtils.toUserName(bob.getId()));
        ChatViewModel vm = b.getViewModel();
        assertEquals("Bob", vm.nickName.get());
        assertEquals(R.mipmap.ic_sex_man, shadowOf(b.ivSex.getDrawable()).getCreatedFromResId());
        assertEquals(b.getRoot().getContext().getString(R.string.follow), b.tvFollow.getText().toString());
        // The first load holds only 20 of the 25 messages, newest first, so index 0 is m24.
        assertEquals(20, vm.observableList.size());
        assertEquals("m24", text(vm.observableList.get(0)));

        // Pulling to refresh loads the 5 older messages. The list grows to 25, with m0, the
        // oldest, at the last index, 24.
        b.smartRefresh.autoRefresh();
        AppRule.until(() -> vm.observableList.size() == 25);
        assertEquals("m0", text(vm.observableList.get(24)));

        b.etMessage.setText("hi Bob");
        // Sending is triggered by the keyboard's send action rather than a button. The new message
        // lands at index 0 and the field is cleared.
        b.etMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("hi Bob", text(vm.observableList.get(0)));
        assertEquals("", b.etMessage.getText().toString());
        b.ivEmotion.performClick();
        assertEquals(View.VISIBLE, b.panelEmotion.getVisibility());
        AdapterView<?> emoji = b.panelEmotion.findViewById(R.id.emoji_menu);
        // Picks the first emoji in the panel's menu. The panel's own send button then sends it as
        // a text message.
        emoji.performItemClick(null, 0, 0);
        b.panelEmotion.findViewById(R.id.tv_send).performClick();
        assertEquals("😀", text(vm.observableList.get(0)));
        // The store is read only after the emoji message reports SUCCESS, because the send is
        // asynchronous.
        AppRule.until(() -> vm.observableList.get(0).status() == EMMessage.Status.SUCCESS);
        EMMessage stored = EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(bob.getId())).getLastMessage();
        assertEquals("😀", text(stored));
        // The expected count is 27: the 25 seeded messages plus the typed text plus the emoji.
        assertEquals(27, EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(bob.getId())).getAllMessages().size());

        b.tvFollow.performClick();
        // Following is a server call, so the test waits on followState before checking the button
        // text and the log entry.
        AppRule.until(() -> vm.followState.get());
        assertEquals(b.getRoot().getContext().getString(R.string.followed), b.tvFollow.getText().toString());
        assertTrue(AppRule.serverLog().toString().contains("api/follow/put {to_member_id=" + bob.getId() + "} by " + ann.getId()));
    }

    @Test
    public void onlineServiceChatShowsItsOwnMemberWithoutGiftOrFollow() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        ActivityChatBinding b = chat(ann, "enjoy_5");
        // Gift visibility is decided only after the view model has its member, hence the wait on
        // GONE.
        AppRule.until(() -> b.ivGift.getVisibility() == View.GONE);
        assertEquals("在线客服", b.getViewModel().nickName.get());
        assertEquals(View.GONE, b.tvFollow.getVisibility());
        assertTrue(b.getViewModel().imageAvailble.get());
        assertFalse(AppRule.serverLog().toString().contains("api/member/find {id=5}"));
    }

    /** Bob, who follows Ann; Ann signed back in. */
    static MemberBean[] annFollowedByBob() {
        // Ann exists first, then Bob is signed in so that putFollow runs as Bob, following Ann.
        // signBackIn makes Ann the current member again for the chat.
        MemberBean ann = AppRule.signIn("Ann", 0);
        MemberBean bob = AppRule.signIn("Bob", 1);
        Map<String, String> follow = new HashMap<>();
        follow.put("to_member_id", String.valueOf(ann.getId()));
        // blockingFirst holds the test until the follow request has returned.
        RetrofitClient.getInstance().create(TentDetailsApi.class).putFollow(follow).blockingFirst();
        AppRule.signBackIn(ann);
        return new MemberBean[]{ann, bob};
    }

    /** Taps the picture icon and chooses a picture in the selector the app opened. */
    static void choosePicture(ActivityChatBinding b, String path) {
        // The tap registers the selector's static result listener. Calling onResult directly then
        // acts as the user picking one picture. The 800x400 size comes back in the message's
        // "size" extension.
        b.ivImage.performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setWidth(800);
        media.setHeight(400);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void imageIsSentWhenTheOtherFollows() {
        // Bob follows Ann, which is the condition that lets Ann's image go out (compare
        // chatImageNeedsOwnVipOrAFollower).
        MemberBean[] members = annFollowedByBob();
        ActivityChatBinding b = chat(members[0], MessageUtils.toUserName(members[1].getId()));
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/photo.jpg";
        choosePicture(b, path);
        // The tap also started PictureSelectorActivity, which the test never runs; only the
        // started intent is checked.
        Intent selector = AppRule.started((ChatActivity) b.getRoot().getContext());
        assertEquals(PictureSelectorActivity.class.getName(), selector.getComponent().getClassName());
        EMMessage sent = b.getViewModel().observableList.get(0);
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertEquals(path, ((EMImageMessageBody) sent.getBody()).getLocalUri().getPath());
        assertEquals("{\"width\":800,\"height\":400}", sent.ext().get("size").toString());
        // The first row is laid out before reading it, and its image view was asked to load the
        // local file's URI.
        assertEquals(Uri.fromFile(new File(path)), Im.loaded(Im.row(b.recyclerView, 0).findViewById(R.id.iv_chat_image)));
        assertEquals(sent, EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(members[1].getId())).getLastMessage());
    }

    @Test
    public void voiceHeldOverTwoSecondsIsSentAndPlaysBack() {
        // RECORD_AUDIO is granted on the application before any recording is attempted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MemberBean bob = AppRule.signIn("Bob", 1);
        ActivityChatBinding b = chat(AppRule.signIn("Ann", 0), MessageUtils.toUserName(bob.getId()));
        // This toggle switches the input bar to hold-to-talk. tvAudio only becomes visible once
        // that switch has taken effect.
        b.ivAudioOrPanel.performClick();
        AppRule.until(() -> b.tvAudio.getVisibility() == View.VISIBLE);
        long down = System.currentTimeMillis();
        // Both clocks are covered: the test holds for more than 2600 ms of wall time, and the
        // event times are 0 and 2500 ms. Either way the press is over two seconds, and the
        // recorded length must exceed 2.
        b.tvAudio.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppRule.until(() -> System.currentTimeMillis() - down > 2600);
        b.tvAudio.onTouchEvent(MotionEvent.obtain(0, 2500, MotionEvent.ACTION_UP, 10, 10, 0));
        EMMessage sent = b.getViewModel().observableList.get(0);
        assertEquals(EMMessage.Type.VOICE, sent.getType());
        assertTrue(((EMVoiceMessageBody) sent.getBody()).getLength() > 2);

        String path = ((EMVoiceMessageBody) sent.getBody()).getLocalUri().getPath();
        // ShadowMediaPlayer needs media info for a data source to prepare it. Registering the
        // recorded file with a 3000 ms duration lets the playback path run.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        View row = Im.row(b.recyclerView, 0);
        row.findViewById(R.id.rl_audio).performClick();
        AnimationDrawable playing = (AnimationDrawable) row.findViewById(R.id.iv_chat_audio).getBackground();
        // Tapping the voice bubble starts playback, and the row's AnimationDrawable running is the
        // visible proof.
        AppRule.until(playing::isRunning);
    }

    /** The gift panel opened from the chat, once its first page has its gifts. */
    static FragmentGiftBinding gifts(ActivityChatBinding b) {
        // The panel is usable only once its first child page exists and holds its 3 gifts. The
        // wait checks both in that order, so page(gift, 0) is never read from an empty list.
        b.ivGift.performClick();
        Fragment gift = ((ChatActivity) b.getRoot().getContext()).getSupportFragmentManager().findFragmentById(R.id.fragment_gift);
        AppRule.until(() -> !gift.getChildFragmentManager().getFragments().isEmpty()
                && ((FragmentNecessaryGiftBinding) page(gift, 0)).getViewModel().observableList.size() == 3);
        return DataBindingUtil.getBinding(gift.getView());
    }

    /**
     * Index i is the position in the panel's child fragment list; the tests use 0, 1 and 2 for the
     * necessary, crown king and guard pages. The caller's target type fixes the binding class, and
     * a mismatch fails with ClassCastException.
     */
    static <B extends ViewDataBinding> B page(Fragment gift, int i) {
        return DataBindingUtil.getBinding(gift.getChildFragmentManager().getFragments().get(i).getView());
    }

    @Test
    @Config(shadows = UserHomeTest.PaidTask.class)
    public void goldCoinGiftIsGivenAndItsMessageSent() {
        MemberBean bob = AppRule.signIn("Bob", 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        // The crowns bought here leave the gold coin balance at 50 on the gift tab.
        UserHomeTest.PaidTask.buyCrowns("30");
        ActivityChatBinding b = chat(ann, MessageUtils.toUserName(bob.getId()));
        FragmentGiftBinding g = gifts(b);
        GiftFragmentViewModel gvm = g.getViewModel();
        // From a balance of 50, giving 2 of the third gift (Cake) drops it to 10, so each Cake
        // costs (50 - 10) / 2 = 20.
        assertEquals("50", gvm.value.get());
        assertEquals("金币", gvm.valueUnit.get());
        Fragment gift = ((ChatActivity) b.getRoot().getContext()).getSupportFragmentManager().findFragmentById(R.id.fragment_gift);
        RecyclerView grid = (RecyclerView) ((ViewGroup) page(gift, 0).getRoot()).getChildAt(0);
        Im.row(grid, 2).findViewById(R.id.iv_gift).performClick();
        // One "+" moves the quantity from 1 to 2, matching "送出 2 个Cake".
        Im.click(g.getRoot(), "+");
        Im.click(g.getRoot(), "赠送");
        Im.row(grid, 0).findViewById(R.id.iv_gift).performClick(); // picked while the request is out
        // Waiting on the new balance of "10" ensures the give request has returned before the
        // message is read.
        AppRule.until(() -> "10".equals(gvm.value.get()));
        EMMessage sent = b.getViewModel().observableList.get(0);
        assertEquals("送出 2 个Cake", text(sent));
        assertEquals("gift_cake", sent.ext().get("gift_image"));
        // gift_key is only checked for being non-empty, since its value comes from the server.
        assertFalse(sent.ext().get("gift_key").toString().isEmpty());
        assertEquals(sent, EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(bob.getId())).getLastMessage());
        Dialog animation = ShadowDialog.getLatestDialog();
        assertTrue(animation.isShowing());
        // The gift animation dialog loads base_url + "files/" + the gift's image name, the same
        // name as the message's gift_image.
        assertEquals(b.getRoot().getContext().getString(R.string.base_url) + "files/gift_cake", Im.loaded(animation.findViewById(R.id.iv_gift)));

        // the guard tab has no quantity picker: its gift is given and told one at a time, whatever the other tab left
        g.tvGuard.performClick();
        // The guard page is the third child, created only after its tab is tapped, and it lists
        // one gift.
        AppRule.until(() -> gift.getChildFragmentManager().getFragments().size() > 2
                && ((FragmentGuardBinding) page(gift, 2)).getViewModel().observableList.size() == 1);
        Im.click(g.getRoot(), "赠送");
        // The Cake message is already in the list, so a size of 2 means the Guardian message has
        // arrived.
        AppRule.until(() -> b.getViewModel().observableList.size() == 2);
        assertEquals("送出 1 个Guardian", text(b.getViewModel().observableList.get(0)));
    }

    @Test
    public void chatImageNeedsOwnVipOrAFollower() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        MemberBean bob = AppRule.signIn("Bob", 1);
        // The chat must run as Ann, so she is made current again after Bob's sign-in.
        AppRule.signBackIn(ann);
        ActivityChatBinding b = chat(ann, MessageUtils.toUserName(bob.getId()));
        choosePictureRefused(b);

        AppRule.signIn("Cat", 0);
        Map<String, String> invited = new HashMap<>();
        invited.put("invite_code", ann.getInvite_code());
        // The edit runs as Cat, setting Cat's invite_code to Ann's code.
        RetrofitClient.getInstance().create(MemberInfoApi.class).edit(invited).blockingFirst();
        // Ann's member data is fetched again after Cat's edit. The token and IM password are
        // copied from the earlier bean so signBackIn and the IM login inside chat() keep working.
        MemberBean vip = RetrofitClient.getInstance().create(ChatApi.class).findMember(String.valueOf(ann.getId())).blockingFirst().getData();
        vip.setAccess_token(ann.getAccess_token());
        vip.setEm_password(ann.getEm_password());
        AppRule.signBackIn(vip);
        b = chat(vip, MessageUtils.toUserName(bob.getId()));
        // imageAvailble is set from the loaded member, so the test waits for it before choosing a
        // picture.
        AppRule.until(b.getViewModel().imageAvailble::get);
        // Only the message type is checked, so the file need not exist.
        choosePicture(b, "/photo.jpg");
        assertEquals(EMMessage.Type.IMAGE, b.getViewModel().observableList.get(0).getType());
    }

    private static void choosePictureRefused(ActivityChatBinding b) {
        // The static listener is cleared first. Its still being null after the tap proves the
        // selector was never set up, rather than some leftover from an earlier test.
        PictureSelectionConfig.listener = null;
        b.ivImage.performClick();
        // The refusal is shown only as this toast. No selector activity starts and no message is
        // added.
        assertEquals("对方未关注你，暂不能发送图片", ShadowToast.getTextOfLatestToast());
        assertNull(PictureSelectionConfig.listener);
        assertNull(AppRule.started((ChatActivity) b.getRoot().getContext()));
        assertTrue(b.getViewModel().observableList.isEmpty());
    }

    @Test
    public void emptyTextAndShortVoiceAreNotSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MemberBean bob = AppRule.signIn("Bob", 1);
        ActivityChatBinding b = chat(AppRule.signIn("Ann", 0), MessageUtils.toUserName(bob.getId()));
        b.etMessage.setText("");
        // An empty field sent from the keyboard must add nothing.
        b.etMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        b.ivEmotion.performClick();
        // Sending from the emoji panel with no emoji picked must add nothing either.
        b.panelEmotion.findViewById(R.id.tv_send).performClick();
        b.ivAudioOrPanel.performClick();
        long down = System.currentTimeMillis();
        // The press lasts about 1.2 s by wall time and 1200 ms by event time, below the two-second
        // minimum, so no voice message is made.
        b.tvAudio.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppRule.until(() -> System.currentTimeMillis() - down > 1200);
        b.tvAudio.onTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(b.getViewModel().observableList.isEmpty());
        // No conversation exists for Bob, so none of the three attempts reached the store.
        assertNull(EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(bob.getId())));
        // an empty chat has nothing older to load: its pull ends, so that the next one can start
        b.smartRefresh.autoRefresh();
        // autoRefresh returns true only when a new pull actually starts. Polling it until true
        // shows the first pull on the empty chat has finished.
        AppRule.until(() -> b.smartRefresh.autoRefresh());
    }

    @Test
    public void giftRefusedWithTooLittleBalanceAndRechargeFollowsTheTab() {
        MemberBean bob = AppRule.signIn("Bob", 1);
        ActivityChatBinding b = chat(AppRule.signIn("Ann", 0), MessageUtils.toUserName(bob.getId()));
        ChatActivity activity = (ChatActivity) b.getRoot().getContext();
        FragmentGiftBinding g = gifts(b);
        Fragment gift = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_gift);
        Im.row((RecyclerView) ((ViewGroup) page(gift, 0).getRoot()).getChildAt(0), 2).findViewById(R.id.iv_gift).performClick();
        Im.click(g.getRoot(), "+");
        Im.click(g.getRoot(), "+");
        Im.click(g.getRoot(), "赠送");
        AppRule.until(() -> "Not enough gold coins".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the chat empty and the balance at "50".
        assertTrue(b.getViewModel().observableList.isEmpty());
        assertEquals("50", g.getViewModel().value.get());
        Im.click(g.getRoot(), "去充值");
        // The recharge button goes to the gold coin screen while the gold coin tab is active.
        assertEquals(GoldCoinActivity.class.getName(), AppRule.started(activity).getComponent().getClassName());

        g.tvCrownKing.performClick();
        assertEquals("皇冠", g.getViewModel().valueUnit.get());
        // No crowns were bought in this test, so the crown tab shows a balance of "0" with the
        // crown unit.
        assertEquals("0", g.getViewModel().value.get());
        AppRule.until(() -> gift.getChildFragmentManager().getFragments().size() > 1
                && ((FragmentCrownKingBinding) page(gift, 1)).getViewModel().observableList.size() == 2);
        // After the crown tab has loaded its 2 gifts, the same recharge button opens CrownActivity
        // instead.
        Im.click(g.getRoot(), "去充值");
        assertEquals(CrownActivity.class.getName(), AppRule.started(activity).getComponent().getClassName());
    }
}
