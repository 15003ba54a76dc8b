/*
 * Shows the splash layout with a styled title and starts a timeout task in the activity's
 * lifecycle scope. The timeout comes from the shared config when it is positive, otherwise 8000
 * ms. finish is overridden so closing the splash plays no transition.
 */
package com.belnotia.audio.controller;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import unnamed.AppConfig;
import unnamed.ArrayHelpers;
import unnamed.BaseActivity;
import unnamed.CommonUtilsKt;
import unnamed.EdgeToEdgeUtils;
import unnamed.GuideState;
import unnamed.LifecycleScope;
import unnamed.LifecycleTask;
import unnamed.SplashTimeoutTask;

public final class HotSplashActivity extends BaseActivity {

    @Override
    public final void finish() {
        super.finish();
        // Zero enter and exit animations make the splash vanish without a transition.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.applyEdgeToEdge(getWindow());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        View viewById = findViewById(R.id.splashTitle);
        ArrayHelpers.applyFont(this, (TextView) viewById);

        lifecycleSource().observe(this, new LifecycleTask(1, true));
        AppConfig appConfig = GuideState.config;
        Long splashTimeout = appConfig != null ? appConfig.splashTimeout : null;
        // Falls back to 8 seconds when no positive timeout is configured
        long timeout = splashTimeout != null && splashTimeout.longValue() > 0L
                ? splashTimeout.longValue()
                : 8000L;

        // The task receives the chosen timeout and this activity, and is tied to this activity's
        // lifecycle scope.
        CommonUtilsKt.createSharedState(LifecycleScope.scopeOf(this), null, null, new SplashTimeoutTask(timeout, this, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter HotSplashActivity");
    }
}
