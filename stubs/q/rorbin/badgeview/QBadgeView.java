/** Stand-in for BadgeView's QBadgeView (the library is not served): a red badge drawn over the top-right corner of the target view: the number (99+ above 99), a dot for a negative number, nothing at 0. */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private int mBadgeNumber;
    private float mOffsetX, mOffsetY;
    private View mTargetView;

    /** Draws this badge in the target's overlay, over the target's own content. */
    private final Drawable mOverlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            QBadgeView.this.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        mBadgePaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mOffsetX = mOffsetY = mDensity;
    }

    /**
     * Draws through the target's overlay and leaves the view tree as it is, unlike the library,
     * which moves the target into a new container view in its parent to hold the badge.
     */
    public Badge bindTarget(View targetView) {
        mTargetView = targetView;
        targetView.getOverlay().add(mOverlay);
        fitTarget();
        targetView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitTarget());
        return this;
    }

    private void fitTarget() {
        mOverlay.setBounds(0, 0, mTargetView.getWidth(), mTargetView.getHeight());
        layout(0, 0, mTargetView.getWidth(), mTargetView.getHeight());
    }

    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size);
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        refresh();
        return this;
    }

    private void refresh() {
        if (mTargetView != null) {
            mTargetView.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        float right = getWidth() - mOffsetX;
        if (mBadgeNumber < 0) {
            float r = 4 * mDensity;
            canvas.drawCircle(right - r, mOffsetY + r, r, mBadgePaint);
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float height = fm.descent - fm.ascent + 2 * mDensity;
        float width = Math.max(height, mTextPaint.measureText(text) + 8 * mDensity);
        mRect.set(right - width, mOffsetY, right, mOffsetY + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBadgePaint);
        canvas.drawText(text, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
