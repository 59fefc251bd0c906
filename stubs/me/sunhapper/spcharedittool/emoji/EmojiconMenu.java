/** Stand-in for SpEditTool's sample EmojiconMenu (not published): a grid of Unicode emoji with a delete key at the end; a tap is passed to the EmojiconMenuListener. */
package me.sunhapper.spcharedittool.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class EmojiconMenu extends GridView {

    private static final String[] EMOJIS = {
            "😀", "😂", "😊", "😍", "😘", "😎", "🤔",
            "😴", "😭", "😡", "😱", "😉", "😜", "😏",
            "👍", "👏", "🙏", "💪", "❤", "🌹", "🎉"
    };
    private static final String DELETE = "⌫";

    private EmojiconMenuListener listener;

    public EmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        setGravity(Gravity.CENTER);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return EMOJIS.length + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < EMOJIS.length ? EMOJIS[position] : DELETE;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                view.setPadding(0, 16, 0, 16);
                view.setText((String) getItem(position));
                return view;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) {
                return;
            }
            if (position < EMOJIS.length) {
                listener.onExpressionClicked(EMOJIS[position]);
            } else {
                listener.onDeleteImageClicked();
            }
        });
    }

    public void setEmojiconMenuListener(EmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EmojiconMenuListener {

        /** An emoji was tapped: the text to insert. */
        void onExpressionClicked(String emoji);

        /** The delete key was tapped. */
        void onDeleteImageClicked();
    }
}
