package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Stand-in for MVVMHabit's ImageUtils (the library is not served).
 */
public class ImageUtils {

    /**
     * Has the media scanner add the saved file to the gallery.
     */
    public static void scanPhoto(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
