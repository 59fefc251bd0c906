/*
 * Shows the user agreement page in a WebView under a toolbar whose navigation button closes the
 * screen. During initData the status bar is tinted to the activity background and the WebView is
 * set up. The WebView is revealed once a page finishes loading. A stored dark_status preference
 * picks between the dark and light versions of the page.
 */
package com.xs.enjoy.ui.personagreement;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityPersonAgreementBinding;
import com.xs.enjoy.util.WebViewUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class PersonAgreementActivity extends BaseActivity<ActivityPersonAgreementBinding, PersonAgreementViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        WebViewUtils.init(binding.webView, this);
        // Set after WebViewUtils.init, so this client replaces any client set there. Visibility is
        // turned on in onPageFinished so the user sees a rendered page rather than a blank loading
        // view.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webView.setVisibility(View.VISIBLE);
            }
        });

        // A preference that was never stored reads as false, so the light page is the default.
        boolean darkStatus = SPUtils.getInstance().getBoolean("dark_status", false);
        if (darkStatus) {
            binding.webView.loadUrl("https://api.sample-host.example/view/protocolBlack.html");
        } else {
            binding.webView.loadUrl("https://api.sample-host.example/view/protocol.html");
        }
    }
}
