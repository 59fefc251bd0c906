/** Stand-in for the Hyphenate IM SDK's EMImageMessageBody (the IM service can't be had here): no
 * server holds the image, so its remote and thumbnail addresses are the file on this device.
 */
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMMessageBody {

    private final Uri localUri;

    public EMImageMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getRemoteUrl() {
        return localUri.toString();
    }

    public String getThumbnailUrl() {
        return localUri.toString();
    }
}
