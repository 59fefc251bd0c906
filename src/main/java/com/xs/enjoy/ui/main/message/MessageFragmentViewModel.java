/*
 * Backs the message tab: it lists chat conversations from the EMClient chat manager, newest first,
 * and drives the comment, customer-service and system-message badges. loadConversation rebuilds
 * observableList. Messenger tokens from login and the chat screen rerun it, and so does
 * messageListener when messages arrive or are recalled. The three QBadgeView fields are public and
 * must be set before the commands or loadConversation run, since those dereference them. After the
 * list changes, "update_unread_dot_qty" is sent to announce that the unread total may differ.
 */
package com.xs.enjoy.ui.main.message;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.commentlist.CommentListActivity;
import com.xs.enjoy.ui.commentlist.CommentListApi;
import com.xs.enjoy.ui.systemmessage.SystemMessageActivity;
import com.xs.enjoy.util.MessageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import q.rorbin.badgeview.QBadgeView;

/**
 * 消息：评论、在线客服、系统消息入口和聊天会话列表
 */
public class MessageFragmentViewModel extends BaseViewModel {
    public MemberBean memberBean;
    public ChatRoomAdapter adapter;
    public QBadgeView commentQBadgeView, onlineQBadgeView, systemQBadgeView;
    /**
     * Bound list of visible conversations; loadConversation replaces its whole contents, while a
     * swipe-delete removes one entry directly.
     */
    public ObservableList<EMConversation> observableList = new ObservableArrayList<>();
    /**
     * Each row binds its conversation to the item variable of item_chatroom.
     */
    public ItemBinding<EMConversation> itemBinding = ItemBinding.of(BR.item, R.layout.item_chatroom);
    //全部删除确认
    public SingleLiveEvent deleteConfirmEvent = new SingleLiveEvent();

    //评论
    public BindingCommand commentListCommand = new BindingCommand(() -> {
        // Clears the badge locally before opening the list; commentQty sets it again from the
        // server.
        commentQBadgeView.setBadgeNumber(0);
        startActivity(CommentListActivity.class);
    });

    //在线客服
    public BindingCommand onlineServiceCommand = new BindingCommand(() -> {
        // getConversation can give null when no chat with this user exists yet, hence the check
        // before marking messages read.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(5));
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        onlineQBadgeView.setBadgeNumber(0);
        Bundle bundle = new Bundle();
        // Passes the same user name that loadConversation matches as this conversation's id, under
        // the key the row click also uses.
        bundle.putString("intent_data", MessageUtils.toUserName(5));
        startActivity(ChatActivity.class, bundle);
    });

    //系统消息
    public BindingCommand systemMessageCommand = new BindingCommand(() -> {
        systemQBadgeView.setBadgeNumber(0);
        startActivity(SystemMessageActivity.class);
    });

    //全部删除
    public BindingCommand deleteAllCommand = new BindingCommand(() -> {
        if (observableList.size() > 0) {
            deleteConfirmEvent.call();
        }
    });

    //点击会话进入聊天，左滑删除会话
    public ChatRoomItemListener listener = (view, position, conversation) -> {
        switch (view.getId()) {
            case R.id.rl_item:
                Bundle bundle = new Bundle();
                bundle.putString("intent_data", conversation.conversationId());
                startActivity(ChatActivity.class, bundle);
                break;
            case R.id.tv_delete:
                // Passing true also deletes the conversation's stored messages; the row is then
                // removed from observableList directly instead of reloading.
                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                observableList.remove(conversation);
                // Announces that the unread total may have changed after the delete.
                Messenger.getDefault().sendNoMsg("update_unread_dot_qty");
                break;
        }
    };

    //收到的消息交给打开的聊天页，并刷新会话列表
    public EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Work is posted to handler, so list and badge updates run on the handler's thread
            // rather than the SDK's callback thread.
            handler.post(() -> {
                for (EMMessage message : messages) {
                    // Each message is forwarded on "receiver_message" before the reload, for a
                    // chat screen that may be open.
                    Messenger.getDefault().send(message, "receiver_message");
                }
                loadConversation();
            });
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // Read receipts are only forwarded; the list is not reloaded.
            handler.post(() -> {
                for (EMMessage message : messages) {
                    Messenger.getDefault().send(message, "read_message");
                }
            });
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            handler.post(() -> {
                for (EMMessage message : messages) {
                    // Only the message id is forwarded for a recall; the list is then rebuilt
                    // because the last message may have changed.
                    Messenger.getDefault().send(message.getMsgId(), "message_receiver_recall");
                }
                loadConversation();
            });
        }
    };

    public MessageFragmentViewModel(@NonNull Application application) {
        super(application);
        //切换到消息页
        Messenger.getDefault().register(this, "update_comment_qty", () -> commentQty());
        //环信登录完成
        Messenger.getDefault().register(this, "message_load_complete", () -> handler.post(() -> loadConversation()));
        //聊天页收发消息、删除会话
        Messenger.getDefault().register(this, "update_conversation_qty", EMMessage.class, message -> loadConversation());
        // "message_send" and "message_load_complete" reload through handler, while
        // "update_conversation_qty" and "delete_conversation" reload on the thread that sends
        // them.
        Messenger.getDefault().register(this, "message_send", EMMessage.class, message -> handler.post(() -> loadConversation()));
        Messenger.getDefault().register(this, "delete_conversation", String.class, username -> loadConversation());
    }

    /**
     * 未读评论数
     */
    public void commentQty() {
        // Asks the server for the unread comment count and shows it on the comment badge. The
        // request is bound to the lifecycle, and a failure is only logged, leaving the badge as it
        // was.
        RetrofitClient.getInstance().create(CommentListApi.class)
                .commentQty()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<Integer>) qty -> commentQBadgeView.setBadgeNumber(qty),
                        (Consumer<ResponseThrowable>) throwable -> KLog.e(throwable.message));
    }

    /**
     * 会话列表，最新的在前；在线客服的会话只显示在客服入口的角标上
     */
    public void loadConversation() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without a last message are skipped; this also keeps the sort below
            // from reading a null message.
            if (conversation.getLastMessage() == null) {
                continue;
            }
            // The customer-service conversation only sets the online badge to its unread count; if
            // that conversation is absent, the badge keeps its old value.
            if (MessageUtils.toUserName(5).equals(conversation.conversationId())) {
                onlineQBadgeView.setBadgeNumber(conversation.getUnreadMsgCount());
            } else {
                list.add(conversation);
            }
        }
        // Sorted descending by last message time: messages at 200 and 100 put the 200 one first.
        Collections.sort(list, (o1, o2) -> Long.compare(o2.getLastMessage().getMsgTime(), o1.getLastMessage().getMsgTime()));
        // Cleared, then refilled, so the bound list shows exactly the new order.
        observableList.clear();
        observableList.addAll(list);
        Messenger.getDefault().sendNoMsg("update_unread_dot_qty");
    }
}
