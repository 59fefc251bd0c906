package com.xs.enjoy.ui.chat;

import android.app.Activity;
import android.view.KeyEvent;

import com.sunhapper.x.spedit.view.SpXEditText;

import me.sunhapper.spcharedittool.emoji.EmojiconMenu;

/**
 * Joins the chat's emoji menu to the message input: a picked emoji replaces the selection (or goes
 * in at the cursor), and the menu's delete key deletes like the keyboard's, one emoji or character
 * before the cursor.
 */
public class GifTextUtil {

    public static final GifTextUtil INSTANCE = new GifTextUtil();

    private GifTextUtil() {
    }

    public void setSpEdit(EmojiconMenu emojiconMenu, SpXEditText spEdit, Activity activity) {
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(String emoji) {
                // With no cursor yet the selection is -1, so the emoji goes in at the start.
                int start = Math.max(spEdit.getSelectionStart(), 0);
                int end = Math.max(spEdit.getSelectionEnd(), 0);
                spEdit.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
            }

            @Override
            public void onDeleteImageClicked() {
                spEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
    }
}
