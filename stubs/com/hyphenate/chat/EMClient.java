/** Stand-in for the Hyphenate IM SDK's EMClient (the IM service can't be had here): login
 * succeeds for any non-empty user name, and each user's conversations are kept on the device
 * (in memory, for the life of the process). Callbacks arrive later on the main thread.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    /** Conversations of each user signed in on this device, by user name, then by peer. */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    Context context;
    private EMOptions options;
    private boolean debugMode;
    String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void login(String userName, String password, EMCallBack callBack) {
        post(() -> {
            if (TextUtils.isEmpty(userName)) {
                callBack.onError(101, "invalid user name");
                return;
            }
            currentUser = userName;
            callBack.onSuccess();
            for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
                listener.onConnected();
            }
        });
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        currentUser = null;
        post(callBack::onSuccess);
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** The signed-in user's conversations. */
    Map<String, EMConversation> conversations() {
        Map<String, EMConversation> conversations = store.get(currentUser);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            store.put(currentUser, conversations);
        }
        return conversations;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
