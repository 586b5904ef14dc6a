package com.secure.messenger.ui.components;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a legal document (the user agreement or the privacy policy) in a web view. The page's
 * address comes in the intent's "url" extra.
 */
public final class LegalWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
