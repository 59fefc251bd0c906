package com.xs.enjoy.util;

import android.util.Base64;

/**
 * @desc 图片工具
 */
public class BitmapUtils {

    /**
     * The image bytes of a Base64 string.
     */
    public static byte[] getImageDataWithBase64(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
