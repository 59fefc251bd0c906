/** Stand-in for Qiniu's ResponseInfo: the outcome of one upload. */
package com.qiniu.android.http;

public class ResponseInfo {

    /** Qiniu's code when the server can't be reached. */
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
