/** Stand-in for the Hyphenate IM SDK's EMConnectionListener (the IM service can't be had here). */
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);
}
