/*
 * Draws a captcha image for a given code: a white 200 by 70 bitmap with each character in its own
 * random dark colour and three random-coloured lines over it. The code comes from the caller;
 * getInstence hands out one shared instance whose Random is reused for every image.
 */
package com.xs.enjoy.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * @desc 图形验证码: draws the given code with a few noise lines
 */
public class CodeUtil {
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int FONT_SIZE = 48;
    private static final int LINE_COUNT = 3;
    private static CodeUtil mInstance = null;
    private Random random = new Random();

    public static CodeUtil getInstence() {
        if (mInstance == null) {
            synchronized (CodeUtil.class) {
                if (mInstance == null) {
                    mInstance = new CodeUtil();
                }
            }
        }
        return mInstance;
    }

    public Bitmap createBitmap(String code) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        paint.setFakeBoldText(true);
        // Splits the width into length-plus-one slots: for "abcd", step is 200 / 5 = 40, and the
        // characters start at x = 20, 60, 100 and 140.
        int step = WIDTH / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            // Channels below 150 keep each character dark against the white background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // The baseline at 35 + 16 = 51 puts the 48 px text near the vertical middle.
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step / 2f, HEIGHT / 2f + FONT_SIZE / 3f, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }
}
