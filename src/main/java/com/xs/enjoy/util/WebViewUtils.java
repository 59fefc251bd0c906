/*
 * Prepares a WebView for the app's pages: it turns on JavaScript and DOM storage, fits the layout
 * to the screen width, and exposes the activity to page scripts as the global object android.
 */
package com.xs.enjoy.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * @desc WebView 设置; the activity is the page's JavaScript bridge ("android")
 */
public class WebViewUtils {

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void init(WebView webView, Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A bridge added here is seen only by pages loaded after this call, so init must run
        // before the first load.
        webView.addJavascriptInterface(activity, "android");
    }
}
