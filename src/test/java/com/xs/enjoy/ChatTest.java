package com.xs.enjoy;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;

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
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.chat.ChatViewModel;
import com.xs.enjoy.util.MessageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat jobs: ChatActivity opened as the messages tab opens it, against the IM and API stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The chat with the user, opened with the intent MessageFragmentViewModel builds, IM signed in as MainActivity leaves it. */
    static ActivityChatBinding chat(MemberBean me, String userName) {
        Im.login(me);
        Bundle bundle = new Bundle();
        bundle.putString("intent_data", userName);
        ChatActivity activity = AppRule.open(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtras(bundle));
        ActivityChatBinding b = Im.binding(activity);
        AppRule.until(() -> b.getViewModel().toMemberBean.get() != null);
        return b;
    }

    static String text(EMMessage m) {
        return ((EMTextMessageBody) m.getBody()).getMessage();
    }

    @Test
    public void chatLoadsMemberAndHistorySendsTextAndEmojiAndFollows() {
        MemberBean bob = AppRule.signIn("Bob", 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        Im.login(ann);
        for (int i = 0; i < 25; i++) {
            Im.receive(bob, ann, "m" + i).setMsgTime(i);
        }
        ActivityChatBinding b = chat(ann, MessageUtils.toUserName(bob.getId()));
        ChatViewModel vm = b.getViewModel();
        assertEquals("Bob", vm.nickName.get());
        assertEquals(R.mipmap.ic_sex_man, shadowOf(b.ivSex.getDrawable()).getCreatedFromResId());
        assertEquals(b.getRoot().getContext().getString(R.string.follow), b.tvFollow.getText().toString());
        assertEquals(20, vm.observableList.size());
        assertEquals("m24", text(vm.observableList.get(0)));

        b.smartRefresh.autoRefresh();
        AppRule.until(() -> vm.observableList.size() == 25);
        assertEquals("m0", text(vm.observableList.get(24)));

        b.etMessage.setText("hi Bob");
        b.etMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("hi Bob", text(vm.observableList.get(0)));
        assertEquals("", b.etMessage.getText().toString());
        b.ivEmotion.performClick();
        assertEquals(View.VISIBLE, b.panelEmotion.getVisibility());
        AdapterView<?> emoji = b.panelEmotion.findViewById(R.id.emoji_menu);
        emoji.performItemClick(null, 0, 0);
        b.panelEmotion.findViewById(R.id.tv_send).performClick();
        assertEquals("😀", text(vm.observableList.get(0)));
        AppRule.until(() -> vm.observableList.get(0).status() == EMMessage.Status.SUCCESS);
        EMMessage stored = EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(bob.getId())).getLastMessage();
        assertEquals("😀", text(stored));
        assertEquals(27, EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(bob.getId())).getAllMessages().size());

        b.tvFollow.performClick();
        AppRule.until(() -> vm.followState.get());
        assertEquals(b.getRoot().getContext().getString(R.string.followed), b.tvFollow.getText().toString());
        assertTrue(AppRule.serverLog().toString().contains("api/follow/put {to_member_id=" + bob.getId() + "} by " + ann.getId()));
    }

    @Test
    public void onlineServiceChatShowsItsOwnMemberWithoutGiftOrFollow() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        ActivityChatBinding b = chat(ann, "enjoy_5");
        AppRule.until(() -> b.ivGift.getVisibility() == View.GONE);
        assertEquals("在线客服", b.getViewModel().nickName.get());
        assertEquals(View.GONE, b.tvFollow.getVisibility());
        assertTrue(b.getViewModel().imageAvailble.get());
        assertFalse(AppRule.serverLog().toString().contains("api/member/find {id=5}"));
    }

    /** Bob, who follows Ann; Ann signed back in. */
    static MemberBean[] annFollowedByBob() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        MemberBean bob = AppRule.signIn("Bob", 1);
        Map<String, String> follow = new HashMap<>();
        follow.put("to_member_id", String.valueOf(ann.getId()));
        RetrofitClient.getInstance().create(TentDetailsApi.class).putFollow(follow).blockingFirst();
        Im.signBackIn(ann);
        return new MemberBean[]{ann, bob};
    }

    /** Taps the picture icon and chooses a picture in the selector the app opened. */
    static void choosePicture(ActivityChatBinding b, String path) {
        b.ivImage.performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setWidth(800);
        media.setHeight(400);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void imageIsSentWhenTheOtherFollows() {
        MemberBean[] members = annFollowedByBob();
        ActivityChatBinding b = chat(members[0], MessageUtils.toUserName(members[1].getId()));
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/photo.jpg";
        choosePicture(b, path);
        Intent selector = AppRule.started((ChatActivity) b.getRoot().getContext());
        assertEquals(PictureSelectorActivity.class.getName(), selector.getComponent().getClassName());
        EMMessage sent = b.getViewModel().observableList.get(0);
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertEquals(path, ((EMImageMessageBody) sent.getBody()).getLocalUri().getPath());
        assertEquals("{\"width\":800,\"height\":400}", sent.ext().get("size").toString());
        assertEquals(Uri.fromFile(new File(path)), Im.loaded(Im.row(b.recyclerView, 0).findViewById(R.id.iv_chat_image)));
        assertEquals(sent, EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(members[1].getId())).getLastMessage());
    }

    @Test
    public void voiceHeldOverTwoSecondsIsSentAndPlaysBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MemberBean bob = AppRule.signIn("Bob", 1);
        ActivityChatBinding b = chat(AppRule.signIn("Ann", 0), MessageUtils.toUserName(bob.getId()));
        b.ivAudioOrPanel.performClick();
        AppRule.until(() -> b.tvAudio.getVisibility() == View.VISIBLE);
        long down = System.currentTimeMillis();
        b.tvAudio.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppRule.until(() -> System.currentTimeMillis() - down > 2500);
        b.tvAudio.onTouchEvent(MotionEvent.obtain(0, 2500, MotionEvent.ACTION_UP, 10, 10, 0));
        EMMessage sent = b.getViewModel().observableList.get(0);
        assertEquals(EMMessage.Type.VOICE, sent.getType());
        assertEquals(3, ((EMVoiceMessageBody) sent.getBody()).getLength());

        String path = ((EMVoiceMessageBody) sent.getBody()).getLocalUri().getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        View row = Im.row(b.recyclerView, 0);
        row.findViewById(R.id.rl_audio).performClick();
        AnimationDrawable playing = (AnimationDrawable) row.findViewById(R.id.iv_chat_audio).getBackground();
        AppRule.until(playing::isRunning);
    }
}
