/** Stand-in for ZzHorizontalProgressBar (the library is not served): a rounded horizontal bar filled in proportion to progress / max. */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ZzHorizontalProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        // Ignores the library's own XML attributes: colors stay fixed and max starts at 100,
        // whereas the library reads these from the layout.
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), r = h / 2;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        if (max > 0 && progress > 0) {
            mRect.right = getWidth() * Math.min(progress, max) / (float) max;
            mPaint.setColor(Color.parseColor("#FFBE00"));
            canvas.drawRoundRect(mRect, r, r, mPaint);
        }
    }
}
