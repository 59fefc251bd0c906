/** Stand-in for Umeng share's WXCallbackActivity (WeChat can't be had here): a plain Activity. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
