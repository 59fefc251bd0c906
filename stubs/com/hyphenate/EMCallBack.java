/** Stand-in for the Hyphenate IM SDK's EMCallBack (the IM service can't be had here). */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
