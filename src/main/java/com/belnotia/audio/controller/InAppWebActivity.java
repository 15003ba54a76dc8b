/*
 * Loads a URL passed in the "url" intent extra into a WebView. The activity finishes at once when
 * the extra is missing or blank after trimming. Otherwise it binds the layout, stopping with an
 * error that names the first required view not found. It then enables JavaScript and DOM storage,
 * attaches an error client and a progress client, both given this activity, and loads the URL.
 * onDestroy stops loading, detaches the WebView from its parent, destroys it and clears the field.
 */
package com.belnotia.audio.controller;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import unnamed.BaseActivity;
import unnamed.EdgeToEdgeUtils;
import unnamed.ErrorReporter;
import unnamed.InsetsHelper;
import unnamed.InsetsPaddingListener;
import unnamed.LayoutBinding;
import unnamed.NotifyCallback;
import unnamed.StringUtils;
import unnamed.ViewBinder;
import unnamed.ViewInsets;
import unnamed.WebErrorClient;
import unnamed.WebProgressClient;

public final class InAppWebActivity extends BaseActivity {

    public WebView webView;
    public LayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.applyEdgeToEdge(getWindow());

        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra("url");
        // A missing extra becomes an empty string, and a whitespace-only value such as "  " also
        // ends up empty after trimming. Both cases close the activity.
        String url = stringExtra != null ? StringUtils.trim(stringExtra).toString() : null;
        String url123 = url == null ? "" : url;
        if (url123.length() == 0) {
            // The activity closes without setting any layout.
            finish();
        } else {
            View root = getLayoutInflater().inflate(R.layout.activity_in_app_web, null, false);
            // Holds the ID of the lookup in progress so the error below names the first view that
            // is missing.
            int missingId = R.id.inAppWebLoadFailed;
            TextView loadFailed = (TextView) ViewBinder.findChildViewById(root, R.id.inAppWebLoadFailed);
            if (loadFailed != null) {
                missingId = R.id.inAppWebLoadProgress;
                ProgressBar loadProgress = (ProgressBar) ViewBinder.findChildViewById(root, R.id.inAppWebLoadProgress);
                if (loadProgress != null) {
                    FrameLayout container = (FrameLayout) root;
                    missingId = R.id.inAppWebView;
                    WebView inAppWebView = (WebView) ViewBinder.findChildViewById(root, R.id.inAppWebView);
                    if (inAppWebView != null) {
                        // The root FrameLayout is passed twice, serving both as the root and as
                        // the container that receives inset padding.
                        this.binding = new LayoutBinding(container, loadFailed, loadProgress, container, inAppWebView);
                        setContentView(container);
                        ViewInsets.setInsetListener(binding.container, new InsetsPaddingListener(2));
                        InsetsHelper.requestInsets(binding.container);
                        WebView bindingWebView = binding.webView;
                        this.webView = bindingWebView;
                        bindingWebView.getSettings().setJavaScriptEnabled(true);
                        bindingWebView.getSettings().setDomStorageEnabled(true);
                        bindingWebView.setWebViewClient(new WebErrorClient(this, 0));
                        bindingWebView.setWebChromeClient(new WebProgressClient(this, 0));

                        lifecycleSource().observe(this, new NotifyCallback(this, 6));

                        WebView webView;
                        // Reads the field into a local before loading the URL.
                        if ((webView = this.webView) != null) {
                            webView.loadUrl(url123);
                        }
                        return;
                    }
                }
            }
            // Reached only when a required view is missing.
            ErrorReporter.throwNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public final void onDestroy() {
        WebView webView;
        if ((webView = this.webView) != null) {
            webView.stopLoading();
            // Removes the WebView from its parent before destroying it.
            ViewParent parent = webView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.destroy();
        }
        // Clearing the field stops any later use of the destroyed WebView.
        this.webView = null;
        super.onDestroy();
    }
}
