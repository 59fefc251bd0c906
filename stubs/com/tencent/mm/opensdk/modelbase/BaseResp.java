/** Stand-in for the WeChat OpenSDK's BaseResp (WeChat can't be had here): the answer's error code (0 ok, -1 failed, -2 cancelled). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;
}
