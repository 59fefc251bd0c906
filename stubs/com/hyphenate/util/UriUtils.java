/** Stand-in for the Hyphenate IM SDK's UriUtils: turns a path or uri string into a Uri. */
package com.hyphenate.util;

import android.net.Uri;

import java.io.File;

public class UriUtils {

    public static Uri getLocalUriFromString(String url) {
        return url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url));
    }
}
