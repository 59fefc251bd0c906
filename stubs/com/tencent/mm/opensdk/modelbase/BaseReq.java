/** Stand-in for the WeChat OpenSDK's BaseReq (WeChat can't be had here). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
