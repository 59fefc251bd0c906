/** Stand-in for the Hyphenate IM SDK's EMChatManager (the IM service can't be had here): messages
 * are stored in the signed-in user's conversations on the device; a sent message is stored and
 * reported sent, or failed (300, server not reachable) while the device has no network.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    /** How long after sending a message may still be recalled, as the service allows. */
    private static final long RECALL_TIME_LIMIT = 120 * 1000;

    private final List<EMMessageListener> messageListeners = new ArrayList<>();

    EMChatManager() {
    }

    public void saveMessage(EMMessage message) {
        conversationOf(message).insert(message);
    }

    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.INPROGRESS);
        conversationOf(message).insert(message);
        EMClient.post(() -> {
            NetworkInfo network = ((ConnectivityManager) EMClient.getInstance().context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                message.setStatus(EMMessage.Status.FAIL);
                if (message.statusCallback != null) {
                    message.statusCallback.onError(300, "server not reachable");
                }
                return;
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            if (message.statusCallback != null) {
                message.statusCallback.onSuccess();
            }
        });
    }

    public void aysncRecallMessage(EMMessage message, EMCallBack callBack) {
        EMClient.post(() -> {
            if (System.currentTimeMillis() - message.getMsgTime() > RECALL_TIME_LIMIT) {
                callBack.onError(504, "message recall time limit");
                return;
            }
            EMConversation conversation = getConversation(message.conversationId());
            if (conversation != null) {
                conversation.removeMessage(message.getMsgId());
            }
            callBack.onSuccess();
        });
    }

    /**
     * Ignores to and only marks the message acked, in whichever of the signed-in user's
     * conversations holds it; the SDK sends a read receipt to the peer.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        for (EMConversation conversation : EMClient.getInstance().conversations().values()) {
            EMMessage message = conversation.find(messageId);
            if (message != null) {
                message.acked = true;
            }
        }
    }

    public EMConversation getConversation(String username) {
        return EMClient.getInstance().conversations().get(username);
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(EMClient.getInstance().conversations());
    }

    /**
     * deleteMessages is ignored and the whole conversation, messages included, leaves memory
     * either way; the SDK removes the stored messages only when it is true.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        return EMClient.getInstance().conversations().remove(username) != null;
    }

    /** Conversations already live on the device, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().conversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Listeners are only kept here and never called, whereas the SDK calls them as messages
     * arrive, are read or are recalled.
     */
    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    private EMConversation conversationOf(EMMessage message) {
        Map<String, EMConversation> conversations = EMClient.getInstance().conversations();
        EMConversation conversation = conversations.get(message.conversationId());
        if (conversation == null) {
            conversation = new EMConversation(message.conversationId());
            conversations.put(message.conversationId(), conversation);
        }
        return conversation;
    }
}
