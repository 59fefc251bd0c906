/** Stand-in for Umeng share's UMImage: holds the image data. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final byte[] data;

    public UMImage(Context context, byte[] data) {
        this.data = data;
    }
}
