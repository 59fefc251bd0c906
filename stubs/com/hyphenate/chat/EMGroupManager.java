/** Stand-in for the Hyphenate IM SDK's EMGroupManager (the IM service can't be had here): the app has no groups. */
package com.hyphenate.chat;

public class EMGroupManager {

    public void loadAllGroups() {
    }
}
