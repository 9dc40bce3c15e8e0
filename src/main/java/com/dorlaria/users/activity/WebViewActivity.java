/*
 * Binds the WebView, configures it, and then loads the address from the extra. Configuration comes
 * before loadUrl so the first page already runs with JavaScript and both clients in place.
 */
package com.dorlaria.users.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;

/**
 * 网页: shows the page at the "url" extra, titled by the page.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int setBaseView() {
        return R.layout.activity_web_view;
    }

    @Override
    public String setTitleText() {
        return "详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed inside the page load in this view instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
