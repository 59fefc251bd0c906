/** Stand-in for SpEditTool's SpXTextView (the library is not served): shows message text with its spans; an ordinary AppCompatTextView. */
package com.sunhapper.x.spedit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SpXTextView extends AppCompatTextView {

    public SpXTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
