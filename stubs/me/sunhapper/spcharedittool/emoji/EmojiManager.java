/** Stand-in for SpEditTool's sample EmojiManager (not published): turns emoji codes in a text into spans. The app ships no emoji images or codes: its emoji are Unicode characters (see EmojiconMenu), which show as they are, so the text passes through. */
package me.sunhapper.spcharedittool.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EmojiManager {

    public static final EmojiManager INSTANCE = new EmojiManager();

    private EmojiManager() {
    }

    /** Nothing to load: there is no emoji table. */
    public void init(Context context) {
    }

    public Spannable getSpannableByPattern(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
