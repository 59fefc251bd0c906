package com.xs.enjoy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivityChatBinding;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.chat.ChatViewModel;
import com.xs.enjoy.util.MessageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
