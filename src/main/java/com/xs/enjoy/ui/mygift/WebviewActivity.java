/*
 * Shows a web page in a WebView and lets that page open a user's home screen. The page is built
 * from a path passed in the intent. initData checks the extras and makes back navigation walk the
 * web history before closing. It then builds the page address from the path, the saved dark-mode
 * flag, the stored access token and an optional unit_mold, and loads it. The loaded page's title
 * replaces the toolbar title, and the WebView is made visible once a page finishes. The page calls
 * userInfo through the JavaScript bridge to open a user's home page.
 */
package com.xs.enjoy.ui.mygift;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityWebviewBinding;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.util.WebViewUtils;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class WebviewActivity extends BaseActivity<ActivityWebviewBinding, WebviewViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras there is no page path, so the screen closes at once; the return keeps the
        // later getExtras() calls from running.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        // The toolbar's back arrow first steps back through pages visited inside the WebView and
        // only closes the screen when there is no earlier page.
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        viewModel.url.set(getIntent().getExtras().getString("intent_data"));
        String path = viewModel.url.get();
        // The page path is appended to the host, so it must begin with "/"
        if (path == null || !path.startsWith("/")) {
            finish();
            return;
        }
        // The title extra only fills the toolbar until onReceivedTitle below overwrites it with
        // the loaded page's own title.
        viewModel.title.set(getIntent().getExtras().getString("title", ""));
        WebViewUtils.init(binding.webView, this);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                viewModel.title.set(title);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webView.setVisibility(View.VISIBLE);
            }
        });
        // -1 marks a missing unit_mold extra, in which case the parameter is left out of the query
        // string.
        int unit_mold = getIntent().getExtras().getInt("unit_mold", -1);
        // Dark mode pages use the "Black" variant of the page
        if (SPUtils.getInstance().getBoolean("dark_status", false)) {
            if (unit_mold != -1) {
                binding.webView.loadUrl("https://api.webapp.example" + viewModel.url.get() + "Black.html?" + "token=" + SPUtils.getInstance().getString("access-token") + "&unit_mold=" + unit_mold);
            } else {
                binding.webView.loadUrl("https://api.webapp.example" + viewModel.url.get() + "Black.html?" + "token=" + SPUtils.getInstance().getString("access-token"));
            }
        } else {
            // For example, in light mode with path "/gift" and unit_mold 2, the address is the
            // host + "/gift.html?token=" + the stored access token + "&unit_mold=2". Dark mode
            // inserts "Black" before ".html", giving "/giftBlack.html?...".
            if (unit_mold != -1) {
                binding.webView.loadUrl("https://api.webapp.example" + viewModel.url.get() + ".html?" + "token=" + SPUtils.getInstance().getString("access-token") + "&unit_mold=" + unit_mold);
            } else {
                binding.webView.loadUrl("https://api.webapp.example" + viewModel.url.get() + ".html?" + "token=" + SPUtils.getInstance().getString("access-token"));
            }
        }
    }

    /**
     * Called from the page's JavaScript on a WebView thread rather than the main thread, so the
     * work is posted to the view model's handler. The JSON is read into a Map, and a non-empty
     * userId string is turned into an int and passed to UserHomeActivity as intent_data. For
     * example, {"userId":"42"} opens user 42; without a userId nothing happens.
     */
    @JavascriptInterface
    public void userInfo(String str) {
        viewModel.handler.post(() -> {
            Map map = new Gson().fromJson(str, Map.class);
            if (map.get("userId") != null && !StringUtils.isEmpty((CharSequence) map.get("userId"))) {
                Bundle bundle = new Bundle();
                bundle.putInt("intent_data", Integer.valueOf((String) map.get("userId")));
                startActivity(UserHomeActivity.class, bundle);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the toolbar arrow: the back key walks the web history before leaving the
        // screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
