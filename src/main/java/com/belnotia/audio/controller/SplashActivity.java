/*
 * Entry screen that installs the system splash (the API 31 implementation on Android S and later,
 * a compat one below), binds the splash layout, runs startup work and then hands control to a
 * timed coordinator. The bundled app_config.json asset is read and parsed into a config state,
 * which feeds the coordinator; a parsed config is also published to the static GuideState.config.
 * Startup also schedules reminders, queues a daily-phrase job when none is cached, queues a widget
 * update, and picks the splash delay from the "is_vip" flag and the config. onDestroy cancels the
 * coordinator's jobs and releases the global login-state provider that onCreate installed.
 */
package com.belnotia.audio.controller;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

import unnamed.AppConfig;
import unnamed.AppConfigParser;
import unnamed.ApplicationScopes;
import unnamed.ArrayHelpers;
import unnamed.CalendarBuilder;
import unnamed.CommonUtilsKt;
import unnamed.ConfigLoaded;
import unnamed.ConfigParserReference;
import unnamed.ConfigState;
import unnamed.ConfigStateAdapter;
import unnamed.ConfigStates;
import unnamed.CoordinatorStep;
import unnamed.CoroutineScopeHolder;
import unnamed.DatePrefs;
import unnamed.EdgeToEdgeUtils;
import unnamed.Encodings;
import unnamed.ErrorReporter;
import unnamed.FlowFactory;
import unnamed.GlanceActionRunner;
import unnamed.GuideState;
import unnamed.HomeDailyPhraseCache;
import unnamed.IndexedCallback;
import unnamed.Invokable;
import unnamed.LaunchedJob;
import unnamed.LifecycleScope;
import unnamed.MetadataDecoder;
import unnamed.MutableState;
import unnamed.Prefs;
import unnamed.PrefsStore;
import unnamed.Providers;
import unnamed.RegistryTask;
import unnamed.ReminderScheduler;
import unnamed.SplashBinding;
import unnamed.SplashRouteTask;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenCompat;
import unnamed.StringUtils;
import unnamed.SwitchProvider;
import unnamed.TaskScope;
import unnamed.ThemedActivity;
import unnamed.TimedTask;
import unnamed.UiCallbacks;
import unnamed.ViewBinder;
import unnamed.WidgetUpdateTask;

public final class SplashActivity extends ThemedActivity {

    public static final int DEFAULT_STATE;
    /**
     * Starts true and is cleared only after the layout has been bound and set as the content view.
     */
    public boolean loading = true;
    public SplashBinding binding;
    /**
     * Created in onCreate; onDestroy reads its three job fields to cancel whatever was launched.
     */
    public TimedTask coordinator;
    /**
     * Installed as CommonUtilsKt.loginStateProvider in onCreate; onDestroy compares the global
     * against this exact reference before clearing it.
     */
    public SwitchProvider splashCallback;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreenCompat splashScreen;
        // VERSION_CODES.S is API 31, so Android 12 and later get the platform-backed splash and
        // older releases get the compat one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen = new SplashScreenApi31(this);
        } else {
            splashScreen = new SplashScreenCompat(this);
        }
        // install() runs before super.onCreate, and the keep-on-screen condition and exit listener
        // are attached right after it.
        splashScreen.install();

        splashScreen.setKeepOnScreenCondition(new UiCallbacks(4, this));
        splashScreen.setOnExitAnimationListener(new IndexedCallback(11));
        EdgeToEdgeUtils.enableEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Holds the ID named in the failure message: the icon ID while the icon is checked,
        // replaced by the title ID only when the icon exists but the title does not.
        int missingId = R.id.splashIcon;
        // The icon is checked only for presence; the binding keeps just the root and the title.
        if ((ImageView) ViewBinder.findChildViewById(view, R.id.splashIcon) != null) {
            FrameLayout root = (FrameLayout) view;
            TextView title = (TextView) ViewBinder.findChildViewById(view, R.id.splashTitle);
            if (title != null) {
                binding = new SplashBinding(root, title);
                setContentView(root);
                loading = false;

                ArrayHelpers.applyTypeface(this, (TextView) binding.title);
                taskRegistry().register(this, new RegistryTask(3, true));
                AssetManager assets = getAssets();
                // Function reference to AppConfigParser.parseConfig
                Invokable configParser = new ConfigParserReference(1, GuideState.NO_RECEIVER, AppConfigParser.class,
                        "parseConfig",
                        "parseConfig(Ljava/lang/String;)Lcom/belnotia/audio/model/startup/AppConfig;", 0, 0);
                // The flow starts as LOADING and is wrapped in the adapter that the coordinator
                // later receives as its config source.
                MutableState stateFlow = FlowFactory.create(ConfigStates.LOADING);
                ConfigStateAdapter configSource = new ConfigStateAdapter(stateFlow);
                // Default outcome; it survives if opening, reading or parsing throws, or if the
                // parser returns null.
                ConfigState resultOut = ConfigStates.FALLBACK;
                // A missing or unreadable config leaves the fallback state.
                try {
                    // The asset is decoded as UTF-8 through an 8192-character buffer.
                    InputStream stream = assets.open(APP_CONFIG_FILE);
                    Charset charset = Encodings.UTF_8;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                    String content;
                    try {
                        // If reading throws, the reader is closed with that error attached and the
                        // error is rethrown to the outer catch, leaving resultOut at FALLBACK.
                        content = Prefs.readText(reader);
                    } catch (Throwable t) {
                        MetadataDecoder.closeFinally(reader, t);
                        throw t;
                    }

                    // A failure while closing also happens before any result is assigned, so the
                    // state stays FALLBACK.
                    reader.close();
                    // A blank file gives EMPTY and the parser is never called.
                    if (StringUtils.isBlank(content)) {
                        resultOut = ConfigStates.EMPTY;
                    } else {
                        AppConfig config = (AppConfig) configParser.invoke(content);
                        // Only a non-null parse result is published to the static
                        // GuideState.config, which the delay calculation below reads.
                        if (config != null) {
                            GuideState.config = config;
                            resultOut = new ConfigLoaded(config);
                        }
                    }
                } catch (Throwable ignored) {
                }

                stateFlow.compareAndSet(null, resultOut);
                CoroutineScopeHolder appScope = ApplicationScopes.instance;
                Context appContext = getApplicationContext();
                Set selectedDays = DatePrefs.getSelectedDays();
                List weekdayLabels = CalendarBuilder.WEEKDAY_LABELS;
                LocalDate today = LocalDate.now();
                CalendarBuilder.buildDays(today, selectedDays, 0);

                DateTimeFormatter formatter = ReminderScheduler.formatter;
                ReminderScheduler.schedule(appContext, true);
                HomeDailyPhraseCache cachedPhrase = DatePrefs.getCached();
                // The phrase job runs only when there is no cached phrase or the cached one
                // converts to null; its key is today's date as eight digits in year, month, day
                // order.
                if ((cachedPhrase != null ? cachedPhrase.toHomeDailyPhrase() : null) == null) {
                    String todayKey = DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now());
                    CommonUtilsKt.createSharedState(appScope, null, null,
                            new GlanceActionRunner(todayKey, appContext, null, 9), 3);
                }

                // Queued on every successful bind, in the same application scope as the phrase
                // job.
                CommonUtilsKt.createSharedState(appScope, null, null,
                        new WidgetUpdateTask(appContext, null, 0), 3);
                PrefsStore prefs = Providers.defaultFactory;
                // True when "hasLaunchedBefore" has never been stored as true; the default of
                // false makes a fresh install count as a first launch.
                boolean launched1 = !Providers.defaultFactory.getBoolean(LAUNCHED_BEFORE, false);
                boolean subscriptionC = Providers.defaultFactory.getBoolean("is_vip", false);
                AppConfig appConfig = GuideState.config;
                Long durationMillis = (appConfig != null ? appConfig.splashDelayMs : null);
                // With "is_vip" set the delay is 1000 ms whatever the config says; otherwise a
                // config value of 3000 gives 3000 ms, and a missing, zero or negative value gives
                // 8000 ms.
                long delay = subscriptionC ? LOADING_DELAY_DEBUG_MIN_MS : (durationMillis != null && durationMillis > 0 ? durationMillis : LOADING_DELAY_MS);

                // The coordinator's jobs run in the activity's lifecycle scope, unlike the
                // application-scope tasks above.
                TaskScope scope = LifecycleScope.forActivity(this);

                coordinator = new TimedTask(
                        scope,
                        launched1,
                        configSource,
                        new SplashRouteTask(this, 0),
                        new SplashRouteTask(this, 1),
                        delay
                );
                splashCallback = new SwitchProvider(this);

                // A single global slot, so each new splash instance replaces the provider of any
                // earlier one.
                CommonUtilsKt.loginStateProvider = splashCallback;
                // When the coordinator is not yet complete, the main step always starts, plus
                // exactly one of the first-launch or returning steps; the handles are stored so
                // onDestroy can cancel them.
                if (!coordinator.completed) {
                    coordinator.mainJob = CommonUtilsKt.createSharedState(coordinator.scope, null, null,
                            new CoordinatorStep(coordinator, null, 0), 3);
                    boolean firstLaunch = coordinator.firstLaunch;
                    TaskScope coordinatorScope = coordinator.scope;
                    if (firstLaunch) {
                        coordinator.firstLaunchJob = CommonUtilsKt.createSharedState(coordinatorScope, null, null,
                                new CoordinatorStep(coordinator, null, 1), 3);
                    } else {
                        coordinator.returningJob = CommonUtilsKt.createSharedState(coordinatorScope, null, null,
                                new CoordinatorStep(coordinator, null, 2), 3);
                    }
                }

                Intent intent = getIntent();
                Uri _uri = intent.getData();
                // Data from the launching intent, such as a deep link, is forwarded to the home
                // redirect; onNewIntent does the same for later intents.
                if (_uri != null)
                    CommonUtilsKt.updateHomeRedirect(_uri);
                return;
            }
            missingId = R.id.splashTitle;
        }
        // Reached only when a required view is absent; the message names that view's resource.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Each handle is null-checked because onCreate starts either the first-launch or the
        // returning step, never both, and starts none of them when the coordinator was already
        // complete.
        LaunchedJob mainJob = coordinator.mainJob;
        if (mainJob != null) {
            mainJob.cancel(null);
        }
        LaunchedJob firstLaunchJob = coordinator.firstLaunchJob;
        if (firstLaunchJob != null) {
            firstLaunchJob.cancel(null);
        }
        LaunchedJob returningJob = coordinator.returningJob;
        if (returningJob != null) {
            returningJob.cancel(null);
        }
        // Cleared only if the slot still holds this instance's provider, so a newer splash
        // instance keeps its own.
        if (CommonUtilsKt.loginStateProvider == splashCallback) {
            CommonUtilsKt.loginStateProvider = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        // Same forwarding as in onCreate, applied to intents delivered to the already running
        // instance.
        if (uri != null)
            CommonUtilsKt.updateHomeRedirect(uri);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter SplashActivity");
    }

    /**
     * Asset name opened through the AssetManager in onCreate.
     */
    private static final String APP_CONFIG_FILE = "app_config.json";
    /**
     * Preference key read with a default of false to decide first launch.
     */
    private static final String LAUNCHED_BEFORE = "hasLaunchedBefore";

    /**
     * Splash delay for VIP users.
     */
    private static final long LOADING_DELAY_DEBUG_MIN_MS = 1000;
    /**
     * Splash delay when the config gives no positive value.
     */
    private static final long LOADING_DELAY_MS = 8000;
}
