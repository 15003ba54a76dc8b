/*
 * Shows the VIP page in a WebView. onCreate first checks for a stored account_uuid; if it is
 * missing or blank, it starts LoginActivity with extras asking it to return to the VIP page, then
 * finishes. Otherwise it binds the layout, gets the ConfigHolder view model, configures the
 * WebView (JavaScript, DOM storage, an "app" bridge, error and chrome clients), observes the state
 * holder, starts an initial load in the lifecycle scope, and loads a URL built from stored
 * preferences. navigateBack steps back in the web history if it can, or otherwise posts one
 * pending state update on the view model. onDestroy detaches the bridge and tears down the
 * WebView.
 */
package com.belnotia.audio.vip.controller;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.belnotia.audio.login.controller.LoginActivity;
import com.belnotia.audiobook.R;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.CommonUtilsKt;
import unnamed.ConfigHolder;
import unnamed.CoroutineContextUtil;
import unnamed.EdgeToEdgeUtils;
import unnamed.ErrorReporter;
import unnamed.GuideState;
import unnamed.InitialLoadSuspend;
import unnamed.InsetsHelper;
import unnamed.JsBridge;
import unnamed.JsCallback;
import unnamed.LayoutBinding;
import unnamed.LifecycleScope;
import unnamed.MultiActionLambda;
import unnamed.NotifyCallback;
import unnamed.Prefs;
import unnamed.Providers;
import unnamed.StateSlot;
import unnamed.StateUpdate;
import unnamed.StringUtils;
import unnamed.UrlUtils;
import unnamed.ViewBinder;
import unnamed.ViewInsets;
import unnamed.ViewModelFactory;
import unnamed.ViewTags;
import unnamed.WebChromeHandler;
import unnamed.WebErrorClient;
import unnamed.WindowInsetsSupport;

public final class VipPlaceholderActivity extends BaseActivity {

    public static final int INITIAL_FLAG = 0;

    /**
     * Log tag used for this page's URL log in onCreate.
     */
    public final String logTag = "vipweb";
    public LayoutBinding binding;
    /**
     * Assigned in onCreate and cleared in onDestroy. It is null before binding and after destroy,
     * which is why navigateBack and onDestroy both check it.
     */
    public WebView webView;
    /**
     * Null until onCreate fetches it from the ViewModelProvider. navigateBack reports it as
     * uninitialized if called before that point.
     */
    public ConfigHolder viewModel;

    /**
     * Web history comes first: only when the WebView is absent or cannot go back does control fall
     * through to the view-model update.
     */
    public final void navigateBack() {
        WebView currentWebView = webView;
        if (currentWebView != null && currentWebView.canGoBack()) {
            currentWebView.goBack();
            return;
        }
        ConfigHolder model = viewModel;
        if (model == null) {
            GuideState.throwUninitialized("viewModel");
            throw null;
        }
        // The update pairs the model's current flag value with false.
        StateUpdate update = new StateUpdate((Boolean) model.currentFlag.getValue(), false);
        StateSlot pending = model.state;
        // Only post the update when none is pending yet
        if (pending.getValue() != null) {
            return;
        }
        // Both the check above and the expected value of null in compareAndSet keep an update that
        // is already pending from being replaced.
        pending.compareAndSet(null, update);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is applied to the window before super.onCreate and before any content view
        // is set.
        EdgeToEdgeUtils.enableEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        Prefs prefs = Providers.defaultFactory;
        String accountUuid = Providers.defaultFactory.getString("account_uuid", null);
        // Both a missing value and a blank value, such as whitespace only, count as not signed in.
        if (accountUuid == null || StringUtils.isBlank(accountUuid)) {
            // Not signed in: go to login and come back to the VIP page afterwards
            String source = getIntent().getStringExtra("source");
            // A missing source becomes an empty string, and a missing entryMode becomes
            // "internal", so the login screen always receives both extras.
            String vipSource = source != null ? source : "";
            String entryMode = getIntent().getStringExtra("entryMode");
            String vipEntryMode = entryMode == null ? "internal" : entryMode;
            Intent loginIntent = new Intent(this, LoginActivity.class).putExtra("extra_pending_vip", true)
                    .putExtra("extra_show_back", false).putExtra("extra_vip_source", vipSource)
                    .putExtra("extra_vip_entry_mode", vipEntryMode);
            startActivity(loginIntent);
            // Finishing removes this activity so it is not left on the stack beneath the login
            // screen.
            finish();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.activity_vip_placeholder, (ViewGroup) null, false);
        // id follows the nested lookups so that the failure report at the end names the first view
        // that was missing.
        int id = R.id.vipLoadFailed;
        TextView vipLoadFailed = (TextView) ViewBinder.findRequiredView(view, R.id.vipLoadFailed);
        if (vipLoadFailed != null) {
            id = R.id.vipLoadProgress;
            ProgressBar vipLoadProgress = (ProgressBar) ViewBinder.findRequiredView(view, R.id.vipLoadProgress);
            if (vipLoadProgress != null) {
                FrameLayout root = (FrameLayout) view;
                id = R.id.vipWebView;
                WebView vipWebView = (WebView) ViewBinder.findRequiredView(view, R.id.vipWebView);
                if (vipWebView != null) {
                    // The root frame is passed twice: once as the binding's root and once as its
                    // fourth field.
                    this.binding = new LayoutBinding(root, vipLoadFailed, vipLoadProgress, root, vipWebView);
                    setContentView(root);
                    ViewModelStore viewModelStore = getViewModelStore();
                    // The factory is created only once, seeded with the intent's extras, and
                    // cached in viewModelFactory for later calls.
                    ViewModelFactory factory = this.viewModelFactory;
                    if (factory == null) {
                        Application application = getApplication();
                        Intent intent = getIntent();
                        Bundle extras = intent != null ? intent.getExtras() : null;
                        factory = new ViewModelFactory(application, this, extras);
                        viewModelFactory = factory;
                    }
                    ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, getCreationExtras());
                    // The provider is keyed to this activity's ViewModelStore, so it returns the
                    // same ConfigHolder when the activity is recreated with that store.
                    ConfigHolder configHolder = viewModelProvider.get(ConfigHolder.class);
                    viewModel = configHolder;

                    LayoutBinding binding = this.binding;
                    if (binding == null) {
                        GuideState.throwUninitialized("binding");
                        throw null;
                    }
                    FrameLayout insetsRoot = binding.root;
                    ViewInsets insetsListener = new ViewInsets(27);
                    WeakHashMap viewTags = ViewTags.registry;
                    WindowInsetsSupport.setListener(insetsRoot, insetsListener);
                    InsetsHelper.consumeSystemInsets(binding.root);
                    WebView web = binding.webView;
                    webView = web;
                    web.getSettings().setJavaScriptEnabled(true);
                    web.getSettings().setDomStorageEnabled(true);
                    int flags = 8;
                    // The bridge is exposed to page JavaScript under the name "app", the same name
                    // that onDestroy removes.
                    web.addJavascriptInterface(new JsBridge(new MultiActionLambda(flags, this), new JsCallback(this, 0), new JsCallback(this, 1), new JsCallback(this, 2)), "app");
                    int flags2 = 1;
                    web.setWebViewClient(new WebErrorClient(this, flags2));
                    web.setWebChromeClient(new WebChromeHandler(this, flags2));
                    // The observer is tied to this activity's lifecycle, so it stops receiving
                    // updates once the activity is destroyed.
                    getStateHolder().observe(this, new NotifyCallback(this, 7));
                    LifecycleScope scope = LifecycleScope.forOwner(this);
                    CommonUtilsKt.createSharedState$default(scope, null, null, new InitialLoadSuspend(this, null, 15), 3);
                    final String baseUrl = "https://h5.app.example/android/";
                    Boolean h5FromOverride = CoroutineContextUtil.h5FromOverride;
                    // A non-null h5FromOverride takes precedence over the stored h5_from flag,
                    // which defaults to false.
                    boolean h5f = h5FromOverride != null ? h5FromOverride.booleanValue() : Providers.defaultFactory.getBoolean("h5_from", false);
                    String rawEmail = Providers.defaultFactory.getString("h5_email", null);
                    String rawPassword = Providers.defaultFactory.getString("h5_password", null);
                    // The email is trimmed but the password is kept exactly as stored. Either one
                    // that is null becomes an empty string.
                    String trimEmail = rawEmail != null ? StringUtils.trim(rawEmail).toString() : null;
                    if (trimEmail == null) {
                        trimEmail = "";
                    }
                    if (rawPassword == null) {
                        rawPassword = "";
                    }
                    String url = "";
                    if (!StringUtils.isBlank(baseUrl)) {
                        // Pass stored credentials to the page only when both are present
                        if (h5f && trimEmail.length() != 0 && rawPassword.length() != 0) {
                            url = "https://h5.app.example/android/?email=" + UrlUtils.encode(trimEmail) + "&password=" + UrlUtils.encode(rawPassword);
                        } else {
                            url = baseUrl;
                        }
                    }
                    int queryStart = url.indexOf('?');
                    // Only the part before '?' is logged, so the email and password query values
                    // do not reach the log.
                    Log.i(logTag, "onCreate: url: " + (queryStart >= 0 ? url.substring(0, queryStart) : url));
                    if (!StringUtils.isBlank(url)) {
                        WebView it = webView;
                        if (it != null) {
                            it.loadUrl(url);
                        }
                    }
                    return;
                }
            }
        }
        // Reached when any required view lookup returned null, and names the ID recorded in id.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter VipPlaceholderActivity");
    }

    @Override
    public final void onDestroy() {
        // Teardown order: remove the bridge, stop loading, detach the WebView from its parent, and
        // only then destroy it.
        WebView currentWebView = webView;
        if (currentWebView != null) {
            currentWebView.removeJavascriptInterface("app");
            currentWebView.stopLoading();
            ViewParent parent = currentWebView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(currentWebView);
            }
            currentWebView.destroy();
        }
        // Clearing the field makes a later navigateBack skip the destroyed WebView and go straight
        // to the view-model path.
        webView = null;
        super.onDestroy();
    }
}
