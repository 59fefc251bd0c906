/** Stand-in for obnoro's CodeEditText (the library is not served; its R is the first commit's com.obnoro.code.R): a code input drawn as one box per character, telling its listener of every change and of a full code. */
package com.obnoro.code;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CodeEditText extends AppCompatEditText {

    private static final int SHAPE_SOLID = 0, SHAPE_STROKE = 1, SHAPE_UNDERLINE = 2;
    private static final int TYPE_NUMBER = 0, TYPE_TEXT = 1, TYPE_PASSWORD = 2;

    private final Paint mBlockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int maxCodeLength;
    private final int blockShape;
    private final float blockSpace;
    private final float blockCorner;
    private final float blockLineWidth;
    private final int blockNormalColor;
    private final int blockFocusColor;
    private final int codeInputType;
    private final float dotRadius;
    private final boolean showCursor;
    private final int cursorColor;
    private final float cursorWidth;
    private OnTextChangedListener onTextChangedListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        maxCodeLength = a.getInteger(R.styleable.CodeEditText_maxCodeLength, 4);
        blockShape = a.getInt(R.styleable.CodeEditText_blockShape, SHAPE_STROKE);
        blockSpace = a.getDimension(R.styleable.CodeEditText_blockSpace, 8 * density);
        blockCorner = a.getDimension(R.styleable.CodeEditText_blockCorner, 4 * density);
        blockLineWidth = a.getDimension(R.styleable.CodeEditText_blockLineWidth, density);
        blockNormalColor = a.getColor(R.styleable.CodeEditText_blockNormalColor, Color.LTGRAY);
        blockFocusColor = a.getColor(R.styleable.CodeEditText_blockFocusColor, Color.DKGRAY);
        codeInputType = a.getInt(R.styleable.CodeEditText_codeInputType, TYPE_NUMBER);
        mTextPaint.setColor(a.getColor(R.styleable.CodeEditText_codeTextColor, Color.BLACK));
        mTextPaint.setTextSize(a.getDimension(R.styleable.CodeEditText_codeTextSize, 20 * getResources().getDisplayMetrics().scaledDensity));
        dotRadius = a.getDimension(R.styleable.CodeEditText_dotRadius, 5 * density);
        showCursor = a.getBoolean(R.styleable.CodeEditText_showCursor, true);
        cursorColor = a.getColor(R.styleable.CodeEditText_cursorColor, Color.DKGRAY);
        cursorWidth = a.getDimension(R.styleable.CodeEditText_cursorWidth, 2 * density);
        a.recycle();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCodeLength)});
        setInputType(codeInputType == TYPE_TEXT ? InputType.TYPE_CLASS_TEXT
                : codeInputType == TYPE_PASSWORD ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : codeInputType == TYPE_NUMBER ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_NULL);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the super constructor, before the fields are set.
        if (onTextChangedListener != null) {
            onTextChangedListener.onCodeChanged(text);
            if (text.length() == maxCodeLength) {
                onTextChangedListener.onInputCompleted(text);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Characters are only added or removed at the end.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float left = getPaddingLeft(), top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - blockSpace * (maxCodeLength - 1)) / maxCodeLength;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < maxCodeLength; i++) {
            mRect.set(left, top, left + width, bottom);
            mBlockPaint.setColor(isFocused() && i == length ? blockFocusColor : blockNormalColor);
            if (blockShape == SHAPE_UNDERLINE) {
                mBlockPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(left, bottom - blockLineWidth, left + width, bottom, mBlockPaint);
            } else {
                mBlockPaint.setStyle(blockShape == SHAPE_SOLID ? Paint.Style.FILL : Paint.Style.STROKE);
                mBlockPaint.setStrokeWidth(blockLineWidth);
                mRect.inset(blockLineWidth / 2, blockLineWidth / 2);
                canvas.drawRoundRect(mRect, blockCorner, blockCorner, mBlockPaint);
            }
            if (i < length) {
                if (codeInputType == TYPE_PASSWORD) {
                    canvas.drawCircle(mRect.centerX(), mRect.centerY(), dotRadius, mTextPaint);
                } else {
                    canvas.drawText(String.valueOf(text.charAt(i)), mRect.centerX(),
                            mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
                }
            } else if (i == length && showCursor && isFocused()) {
                mBlockPaint.setColor(cursorColor);
                mBlockPaint.setStyle(Paint.Style.FILL);
                float h = mTextPaint.getTextSize() / 2;
                canvas.drawRect(mRect.centerX() - cursorWidth / 2, mRect.centerY() - h,
                        mRect.centerX() + cursorWidth / 2, mRect.centerY() + h, mBlockPaint);
            }
            left += width + blockSpace;
        }
    }

    public interface OnTextChangedListener {

        void onCodeChanged(CharSequence text);

        void onInputCompleted(CharSequence text);
    }
}
