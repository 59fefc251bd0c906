/** Stand-in for SpEditTool's SpXEditText (the library is not served): the message input; emoji are plain Unicode text here, so it is an ordinary AppCompatEditText. */
package com.sunhapper.x.spedit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SpXEditText extends AppCompatEditText {

    public SpXEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
