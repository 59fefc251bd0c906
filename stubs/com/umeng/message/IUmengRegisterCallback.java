/** Stand-in for Umeng push's IUmengRegisterCallback (the push service can't be had here). */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
