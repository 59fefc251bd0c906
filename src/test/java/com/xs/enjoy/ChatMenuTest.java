package com.xs.enjoy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivityChatBinding;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.chat.ChatViewModel;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.util.MessageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat menus: the more menu, the long-press menu (recall, delete) and resending a failed message. */
@RunWith(RobolectricTestRunner.class)
public class ChatMenuTest {
    @Rule
    public final AppRule app = new AppRule();

    /** An own message of the past, stored in the signed-in user's conversation with the peer. */
    private static EMMessage sent(MemberBean me, MemberBean to, String text, long time) {
        // The message is addressed to the peer's IM user name, so it lands in the conversation
        // that the chat with that peer loads.
        EMMessage m = EMMessage.createTxtSendMessage(text, MessageUtils.toUserName(to.getId()));
        m.setAttribute("from_member", MessageUtils.fromMember(me));
        m.setAttribute("to_member", MessageUtils.toMember(to));
        // The caller-chosen time lets a test place the message among others, or date it a day
        // back.
        m.setMsgTime(time);
        // SUCCESS makes the row show as delivered, without the fail mark.
        m.setStatus(EMMessage.Status.SUCCESS);
        // The message is saved into the local conversation only; the test never sends it.
        EMClient.getInstance().chatManager().saveMessage(m);
        return m;
    }

    /** Taps the chat's more icon and answers the menu it shows. */
    private static Dialog more(ActivityChatBinding b) {
        ArrayList<View> found = new ArrayList<>();
        // The more icon is found by its content description, the chat_more string, and the first
        // match is the one clicked.
        b.getRoot().findViewsWithText(found, b.getRoot().getContext().getString(R.string.chat_more), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // The latest shown dialog is taken, so a caller must read it before any other dialog
        // opens.
        return ShadowDialog.getLatestDialog();
    }

    /** Long-presses the view of the row at the position and answers the menu it shows. */
    private static Dialog press(ActivityChatBinding b, int position, int view) {
        // The long-press target depends on the row kind: tv_message for text rows and rl_gift for
        // gift rows.
        Im.row(b.recyclerView, position).findViewById(view).performLongClick();
        return ShadowDialog.getLatestDialog();
    }

    private static EMConversation conversation(MemberBean peer) {
        // This returns null once the conversation has been deleted, which the clear check relies
        // on.
        return EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(peer.getId()));
    }

    @Test
    public void moreMenuOpensHomeBlocksReportsAndClears() {
        // Ann is signed in last, so the stored member id and token are hers and she is the user.
        MemberBean bob = AppRule.signIn("Bob", 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        Im.login(ann);
        Im.receive(bob, ann, "hi Ann");
        ActivityChatBinding b = ChatTest.chat(ann, MessageUtils.toUserName(bob.getId()));
        ChatActivity activity = (ChatActivity) b.getRoot().getContext();

        // The member-info entry starts Bob's home page, with his id in intent_data.
        more(b).findViewById(R.id.tv_member_info).performClick();
        Intent home = AppRule.started(activity);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(bob.getId(), home.getIntExtra("intent_data", 0));

        more(b).findViewById(R.id.tv_black_list).performClick();
        // Blocking is a server call: the test waits for the view model's copy of Bob to show
        // is_blacklist 1, then checks that the log holds Ann's request naming Bob.
        AppRule.until(() -> b.getViewModel().toMemberBean.get().getIs_blacklist() == 1);
        assertTrue(AppRule.serverLog().contains("api/blackList/put {to_member_id=" + bob.getId() + "} by " + ann.getId()));
        // Reopening the menu shows the entry now offers to remove the block.
        assertEquals(activity.getString(R.string.remove_black_list),
                ((TextView) more(b).findViewById(R.id.tv_black_list)).getText().toString());

        // Report is clicked in the same reopened dialog, so no new menu is needed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Intent report = AppRule.started(activity);
        assertEquals(FeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(1, report.getIntExtra("intent_data", 0));
        assertEquals(bob.getId(), report.getIntExtra("member_id", 0));

        // Clearing empties the list and deletes the local conversation.
        more(b).findViewById(R.id.tv_clear).performClick();
        assertTrue(b.getViewModel().observableList.isEmpty());
        assertNull(conversation(bob));
    }

    @Test
    public void longPressRecallsARecentOwnMessageAndDeletesAnOldOne() {
        MemberBean bob = AppRule.signIn("Bob", 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        Im.login(ann);
        // Dated 24 hours back; the menu must not offer recall for this message.
        EMMessage old = sent(ann, bob, "yesterday", System.currentTimeMillis() - 24 * 3600 * 1000L);
        ActivityChatBinding b = ChatTest.chat(ann, MessageUtils.toUserName(bob.getId()));
        ChatViewModel vm = b.getViewModel();
        b.etMessage.setText("oops");
        // The editor's send action sends the text as the keyboard's send key would, and the new
        // message takes row 0.
        b.etMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        EMMessage oops = vm.observableList.get(0);
        AppRule.until(() -> oops.status() == EMMessage.Status.SUCCESS);

        Dialog menu = press(b, 0, R.id.tv_message);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_recall).getVisibility());
        menu.findViewById(R.id.tv_recall).performClick();
        // After a recall, row 0 holds a message with ext type recall. The row shows the recall
        // tip, the conversation's last message carries the same text, and the recalled message is
        // gone from the conversation.
        AppRule.until(() -> "recall".equals(vm.observableList.get(0).ext().get("type")));
        String tip = b.getRoot().getContext().getString(R.string.from_recall_message);
        assertEquals(tip, ((TextView) Im.row(b.recyclerView, 0).findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(tip, ChatTest.text(conversation(bob).getLastMessage()));
        assertFalse(conversation(bob).getAllMessages().contains(oops));

        // The day-old message sits below the recall tip, at row 1.
        menu = press(b, 1, R.id.tv_message);
        assertEquals(View.GONE, menu.findViewById(R.id.tv_recall).getVisibility());
        menu.findViewById(R.id.tv_delete).performClick();
        // Deleting it leaves only the recall tip.
        assertEquals(1, vm.observableList.size());
        assertFalse(conversation(bob).getAllMessages().contains(old));
    }

    @Test
    public void messageFailedOfflineIsSentAgainFromItsResendMark() {
        MemberBean bob = AppRule.signIn("Bob", 1);
        ActivityChatBinding b = ChatTest.chat(AppRule.signIn("Ann", 0), MessageUtils.toUserName(bob.getId()));
        ChatViewModel vm = b.getViewModel();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the send fails; the old NetworkInfo is kept so it can be
        // restored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        b.etMessage.setText("offline");
        b.etMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        EMMessage failed = vm.observableList.get(0);
        AppRule.until(() -> failed.status() == EMMessage.Status.FAIL);
        assertEquals(View.VISIBLE, Im.row(b.recyclerView, 0).findViewById(R.id.iv_chat_send_fail).getVisibility());

        // A message sent once the network is back pushes the failed one down to row 1.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        b.etMessage.setText("online");
        b.etMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRule.until(() -> vm.observableList.get(0).status() == EMMessage.Status.SUCCESS);
        // Tapping the fail mark opens the dialog that offers resend.
        Im.row(b.recyclerView, 1).findViewById(R.id.iv_chat_send_fail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_resend).performClick();
        // Resend moves the same message object back to row 0 instead of adding a copy.
        assertEquals(failed, vm.observableList.get(0));
        AppRule.until(() -> failed.status() == EMMessage.Status.SUCCESS);
        assertEquals(View.GONE, Im.row(b.recyclerView, 0).findViewById(R.id.iv_chat_send_fail).getVisibility());
        // The failed object itself becomes the conversation's last message.
        assertEquals(failed, conversation(bob).getLastMessage());
    }

    @Test
    public void recallIsNotOfferedForReceivedOrGiftMessages() {
        MemberBean bob = AppRule.signIn("Bob", 1);
        MemberBean ann = AppRule.signIn("Ann", 0);
        Im.login(ann);
        // This message is dated a second earlier, so the gift takes row 0 and this one row 1.
        Im.receive(bob, ann, "from Bob").setMsgTime(System.currentTimeMillis() - 1000);
        EMMessage gift = sent(ann, bob, "送出 1 个Rose", System.currentTimeMillis());
        // With the gift image, key and type gift, the row is drawn as a gift row, and the test
        // long-presses its rl_gift view.
        gift.setAttribute("gift_image", "gift_rose");
        gift.setAttribute("gift_key", "k1");
        gift.setAttribute("type", "gift");
        ActivityChatBinding b = ChatTest.chat(ann, MessageUtils.toUserName(bob.getId()));
        // Recall must be hidden both for the user's own gift and for the peer's received message.
        assertEquals(View.GONE, press(b, 0, R.id.rl_gift).findViewById(R.id.tv_recall).getVisibility());
        assertEquals(View.GONE, press(b, 1, R.id.tv_message).findViewById(R.id.tv_recall).getVisibility());
    }
}
