/*
 * Callbacks the chat adapter fires on taps and long presses, passing the view, row position and
 * message.
 */
package com.xs.enjoy.ui.chat;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface ChatItemListener {

    void onItemClick(View view,int position,EMMessage emMessage);

    void onItemLongClick(View view,int position,EMMessage emMessage);
}
