package com.lorvalor.shopstore.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

/**
 * Web page screen: a progress line and a WebView are added to getAgentWebParent() after the
 * subclass's initView, and getUrl() is loaded; Back steps through the page history first.
 */
public abstract class BaseAgentWebActivity<T extends ViewBinding> extends BaseActivity<T> {
    private WebView webView;

    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();

    protected abstract int getIndicatorColor();

    /** Height of the progress line in dp. */
    protected abstract int getIndicatorHeight();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View indicator = new View(this);
        indicator.setBackgroundColor(getIndicatorColor());
        // Pivot at the left edge so the line grows rightward as scaleX rises; scale 0 keeps it
        // invisible until the first progress callback.
        indicator.setPivotX(0);
        indicator.setScaleX(0);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps links inside this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs 0 to 100, so 45 draws the line across 0.45 of the parent's width.
                indicator.setScaleX(newProgress / 100f);
                // Once loading reaches 100 the line is GONE and gives its height back to the
                // WebView.
                indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // The line is added before the WebView, so it sits above the page in the parent's order.
        getAgentWebParent().addView(indicator, ViewGroup.LayoutParams.MATCH_PARENT, pt2px(getIndicatorHeight()));
        getAgentWebParent().addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl(getUrl());
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when the WebView has no earlier page left.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
