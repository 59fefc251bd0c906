/*
 * Takes all its behavior from Umeng's WXCallbackActivity and adds nothing.
 */
package com.xs.enjoymeet.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
