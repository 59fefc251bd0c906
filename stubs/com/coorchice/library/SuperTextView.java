/** Stand-in for CoorChice's SuperTextView (the library is not served): a TextView that, once shader colours are set, draws a pill-shaped background filled with a top-to-bottom gradient between them. */
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {

    private final Paint mShaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;

    /**
     * Hands attrs only to the TextView, so none of the library's stv_ XML attributes (corner,
     * stroke, shader) take effect here, whereas the library's view reads them.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setShaderStartColor(int shaderStartColor) {
        this.shaderStartColor = shaderStartColor;
        shaderEnable = true;
        invalidate();
        return this;
    }

    public SuperTextView setShaderEndColor(int shaderEndColor) {
        this.shaderEndColor = shaderEndColor;
        shaderEnable = true;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shaderEnable) {
            float h = getHeight();
            mRect.set(0, 0, getWidth(), h);
            mShaderPaint.setShader(new LinearGradient(0, 0, 0, h, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(mRect, h / 2, h / 2, mShaderPaint);
        }
        super.onDraw(canvas);
    }
}
