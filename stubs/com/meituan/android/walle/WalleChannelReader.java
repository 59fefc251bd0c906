/** Stand-in for Walle's WalleChannelReader: this build carries no channel, so there is none to read. */
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
