/*
 * Tests the messages side from the app's real start. Each test seeds the IM store as Ann, logs
 * out, then starts through splash into MainActivity, which signs in again. messages() then opens
 * the third tab and the test reads its MessageFragmentViewModel, rows and badges. Others check the
 * buttons that open the comment, system message and online service screens, the system messages
 * page with its load-more and delete-all, and the delete-all confirmation.
 */
package com.xs.enjoy;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivityMainBinding;
import com.xs.enjoy.databinding.FragmentMessageBinding;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.databinding.ActivitySystemMessageBinding;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.TentApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.ui.commentlist.CommentListActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.systemmessage.SystemMessageActivity;
import com.xs.enjoy.ui.systemmessage.SystemMessageApi;
import com.xs.enjoy.ui.systemmessage.SystemMessageViewModel;
import com.xs.enjoy.ui.main.message.MessageFragmentViewModel;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.MessageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The messages jobs from the app's start: IM sign-in, the messages tab, system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * The rule prepares each test the same way as in the other test classes.
     */
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Peers are plain local beans that are never signed in to the server. The row's avatar is
     * expected at base_url + "files/" + this avatar name.
     */
    private static MemberBean peer(int id, String nickname) {
        MemberBean m = new MemberBean();
        m.setId(id);
        m.setNickname(nickname);
        m.setAvatar("avatar_" + id + ".png");
        return m;
    }

    private static FragmentMessageBinding messages(MainActivity main) {
        ActivityMainBinding b = Im.binding(main);
        b.llMessage.performClick();
        // The messages fragment is index 2 of the main view model's fragments. Its view exists
        // only once it is visible, hence the wait before reading its binding.
        AppRule.until(() -> b.getViewModel().fragments.get(2).isVisible());
        return DataBindingUtil.getBinding(b.getViewModel().fragments.get(2).getView());
    }

    @Test
    public void mainSignsInToImAndLoadsConversations() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        MemberBean bob = peer(ann.getId() + 100000, "Bob");
        Im.login(ann);
        Im.receive(bob, ann, "hello Ann");
        // Logging out hands the IM sign-in back to MainActivity, which is the behaviour under
        // test.
        EMClient.getInstance().logout(false);

        MainActivity main = Im.start();
        MessageFragmentViewModel vm = messages(main).getViewModel();
        AppRule.until(() -> vm.observableList.size() == 1);
        assertEquals(MessageUtils.toUserName(bob.getId()), vm.observableList.get(0).conversationId());
        assertEquals(1, EMClient.getInstance().chatManager().getUnreadMessageCount());
        // The single unread message shows up both in the client's count and on the main screen's
        // badge.
        assertEquals(1, Im.badge(((ActivityMainBinding) Im.binding(main)).getViewModel().qBadgeView));
    }

    @Test
    public void messagesTabListsOpensAndDeletesConversations() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        int id = ann.getId() + 100000;
        // The four peer ids follow on from Ann's id plus 100000, one apart.
        MemberBean bob = peer(id, "Bob"), cat = peer(id + 1, "Cat"), dan = peer(id + 2, "Dan"), eve = peer(id + 3, "Eve");
        Im.login(ann);
        Im.receive(bob, ann, "one");
        EMMessage last = Im.receive(bob, ann, "two");
        EMMessage[] kinds = {
                EMMessage.createImageSendMessage(Uri.parse("file:///a.jpg"), true, MessageUtils.toUserName(cat.getId())),
                EMMessage.createVoiceSendMessage(Uri.parse("file:///a.amr"), 3, MessageUtils.toUserName(dan.getId())),
                EMMessage.createTxtSendMessage("gift", MessageUtils.toUserName(eve.getId()))};
        MemberBean[] from = {cat, dan, eve};
        for (int i = 0; i < 3; i++) {
            kinds[i].setDirection(EMMessage.Direct.RECEIVE);
            // Each later message is 1 ms newer than the last, so the list runs Eve, Dan, Cat, then
            // Bob.
            kinds[i].setMsgTime(last.getMsgTime() + i + 1);
            kinds[i].setAttribute("from_member", MessageUtils.fromMember(from[i]));
        }
        // The gift_image attribute makes this text preview as a gift rather than showing its text.
        kinds[2].setAttribute("gift_image", "gift_rose");
        for (EMMessage m : kinds) {
            EMClient.getInstance().chatManager().saveMessage(m);
        }

        MainActivity main = Im.start();
        FragmentMessageBinding b = messages(main);
        MessageFragmentViewModel vm = b.getViewModel();
        AppRule.until(() -> vm.observableList.size() == 4);
        // Each expected row is nickname, preview and unread count. Bob's count is 2 from his two
        // texts, and his preview is his latest text, "two".
        String[][] rows = {{"Eve", "[礼物]", "1"}, {"Dan", "[语音]", "1"}, {"Cat", "[图片]", "1"}, {"Bob", "two", "2"}};
        for (int i = 0; i < 4; i++) {
            View row = Im.row(b.recyclerView, i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
            assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.tv_badge)).getText().toString());
        }
        View bobRow = Im.row(b.recyclerView, 3);
        assertEquals(main.getString(R.string.base_url) + "files/avatar_" + bob.getId() + ".png", Im.loaded(bobRow.findViewById(R.id.iv_avatar)));
        // The row time is the last message's time, formatted the way the fragment formats it.
        assertEquals(DateUtils.getTimeStringAutoShort2(new Date(last.getMsgTime()), false),
                ((TextView) bobRow.findViewById(R.id.tv_time)).getText().toString());

        bobRow.findViewById(R.id.rl_item).performClick();
        Intent chat = AppRule.started(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Opening a row passes the peer's IM user name under the same "intent_data" key ChatTest
        // uses.
        assertEquals(MessageUtils.toUserName(bob.getId()), chat.getStringExtra("intent_data"));

        // Row 0 is Eve, the newest. Deleting it removes both the row and her stored conversation.
        Im.row(b.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        assertEquals(3, vm.observableList.size());
        assertNull(EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(eve.getId())));

        ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(0)).getChildAt(1).performClick();
        // The delete-all confirmation dialog asks before anything is removed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认全部删除？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // Confirming clears both the list and every stored conversation.
        confirm.findViewById(R.id.tv_ok).performClick();
        assertEquals(0, vm.observableList.size());
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
    }

    @Test
    public void messagesTabBadgesAndIconsOpenTheirScreens() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        Map<String, String> post = new HashMap<>();
        post.put("title", "my tent");
        post.put("images", "[{\"width\":10,\"height\":10,\"image\":\"k.png\"}]");
        // Ann's tent is posted directly, with no test step shown for it. Its id is then read from
        // Ann's first page of tents.
        Im.post("api/concentrationCamp/put", post);
        Map<String, String> mine = new HashMap<>();
        mine.put("member_id", String.valueOf(ann.getId()));
        mine.put("page", "1");
        int postId = RetrofitClient.getInstance().create(TentApi.class).get(mine).blockingFirst().getData().getData().get(0).getId();
        AppRule.signIn("Bob", 1);
        Map<String, String> comment = new HashMap<>();
        comment.put("concentration_id", String.valueOf(postId));
        comment.put("content", "nice");
        // Bob comments on Ann's tent, and that comment is what raises Ann's comment badge.
        RetrofitClient.getInstance().create(TentDetailsApi.class).putComment(comment).blockingFirst();
        AppRule.signBackIn(ann);
        Im.login(ann);
        // A message from member 5, the online service peer, counts on the service badge. The
        // assertion that follows shows it is never listed as a conversation row.
        Im.receive(peer(5, "service"), ann, "welcome");
        EMClient.getInstance().logout(false);

        MainActivity main = Im.start();
        FragmentMessageBinding b = messages(main);
        MessageFragmentViewModel vm = b.getViewModel();
        // Both badges come from asynchronous loads, so they are polled until each shows 1.
        AppRule.until(() -> Im.badge(vm.commentQBadgeView) == 1 && Im.badge(vm.onlineQBadgeView) == 1);
        assertEquals(0, vm.observableList.size());

        ((View) b.ivCommentList.getParent()).performClick();
        assertEquals(CommentListActivity.class.getName(), AppRule.started(main).getComponent().getClassName());
        // Opening the comment list clears its badge at once.
        assertEquals(0, Im.badge(vm.commentQBadgeView));
        ((View) b.ivSystemMessage.getParent()).performClick();
        assertEquals(SystemMessageActivity.class.getName(), AppRule.started(main).getComponent().getClassName());
        ((View) b.ivOnlineCustomerService.getParent()).performClick();
        Intent service = AppRule.started(main);
        assertEquals(ChatActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("enjoy_5", service.getStringExtra("intent_data"));
        // Opening the service chat clears its badge and marks the IM message read, leaving 0
        // unread.
        assertEquals(0, Im.badge(vm.onlineQBadgeView));
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void systemMessagesPageAndDeleteAll() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        SystemMessageActivity activity = AppRule.open(SystemMessageActivity.class);
        ActivitySystemMessageBinding b = Im.binding(activity);
        SystemMessageViewModel vm = b.getViewModel();
        // Ann's first page holds one system message, the text checked next.
        AppRule.until(() -> vm.observableList.size() == 1);
        assertEquals("Throw a bottle into the sea and see who picks it up.",
                ((TextView) Im.row(b.recyclerView, 0).findViewById(R.id.tv_content)).getText().toString());

        // Dragging 600 px up loads more, and the log shows page 2 was asked for as Ann. The list
        // stays at one item because page 2 adds nothing.
        Im.drag(b.smartRefresh, -600);
        AppRule.until(() -> AppRule.serverLog().toString().contains("api/systemMessage/get {page=2} by " + ann.getId()));
        assertEquals(1, vm.observableList.size());

        Im.click(b.toolbar, "全部删除");
        // Deleting all empties the list, and a fresh page-1 request confirms it on the server as
        // well.
        AppRule.until(() -> vm.observableList.isEmpty());
        Map<String, String> page = new HashMap<>();
        page.put("page", "1");
        assertTrue(RetrofitClient.getInstance().create(SystemMessageApi.class).get(page).blockingFirst().getData().getData().isEmpty());
    }

    @Test
    public void deleteAllAsksOnlyWhenThereAreConversationsAndCancelKeepsThem() {
        MemberBean ann = AppRule.signIn("Ann", 0);
        MemberBean bob = peer(ann.getId() + 100000, "Bob");
        Im.login(ann);
        Im.receive(bob, ann, "hello");
        EMClient.getInstance().logout(false);
        FragmentMessageBinding b = messages(Im.start());
        AppRule.until(() -> b.getViewModel().observableList.size() == 1);
        // The delete-all button is the second child of the root's first child.
        View deleteAll = ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(0)).getChildAt(1);
        deleteAll.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认全部删除？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // Cancel keeps both the row and the stored conversation.
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertEquals(1, b.getViewModel().observableList.size());
        assertEquals(1, EMClient.getInstance().chatManager().getAllConversations().size());

        Im.row(b.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        assertTrue(b.getViewModel().observableList.isEmpty());
        deleteAll.performClick();
        // With the list empty, a tap shows no new dialog, so the latest dialog is still the
        // cancelled one.
        assertSame(confirm, ShadowDialog.getLatestDialog());
    }
}
