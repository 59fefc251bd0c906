/*
 * Callback for a click on a chat list row or its delete button.
 */
package com.xs.enjoy.ui.main.message;

import android.view.View;

import com.hyphenate.chat.EMConversation;

public interface ChatRoomItemListener {
    void onItemListener(View view, int position,EMConversation eMConversation);
}
