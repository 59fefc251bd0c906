/** Stand-in for the Hyphenate IM SDK's EMError codes (the IM service can't be had here). */
package com.hyphenate;

public class EMError {

    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
}
