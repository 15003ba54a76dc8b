/*
 * Sets up the whole process in onCreate, step by step. It fetches the EventReporter from the
 * dependency component and initialises MMKV and the shared prefs store. It ties DebugLogger and
 * the reporter to each other and starts a periodic upload timer. It records install, upgrade and
 * launch events and sorts the user by stored launch timestamps. It loads app_config.json from
 * assets into a config flow, and it registers activity lifecycle observers. Many static fields on
 * other classes are assigned here (Providers.defaultFactory, DatePrefs, UserSession.appContext,
 * FontLoader.assets), so code that reads them depends on onCreate having run. The order matters:
 * the prefs store is replaced before device identity, DatePrefs and launch tracking read it.
 */
package com.belnotia.audio;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;

import unnamed.TypedHolder;
import unnamed.EventReporterTask;
import unnamed.av0;
import unnamed.CoroutineScopeHolder;
import unnamed.StringUtils;
import unnamed.IntCallback;
import unnamed.Providers;
import unnamed.GuideState;
import unnamed.Encodings;
import unnamed.Prefs;
import unnamed.LogUploadTask;
import unnamed.ActivityLifecycleObserver;
import unnamed.EventReporter;
import unnamed.ApiFactory;
import unnamed.UserSession;
import unnamed.CommonUtilsKt;
import unnamed.ComponentManager;
import unnamed.AppInjector;
import unnamed.DebugLogger;
import unnamed.BoundFunctionReference;
import unnamed.ConfigParser;
import unnamed.AppConfig;
import unnamed.ConfigStates;
import unnamed.AppVisibilityMonitor;
import unnamed.AppComponentImpl;
import unnamed.ConfigLoaded;
import unnamed.ConfigLoadState;
import unnamed.AppPrefsStore;
import unnamed.KindedFactory;
import unnamed.DeviceIdentity;
import unnamed.PrefsStore;
import unnamed.qd1;
import unnamed.UserSerialManager;
import unnamed.KeyValuePair;
import unnamed.UserDataSyncSuspend;
import unnamed.MetadataDecoder;
import unnamed.sz1;
import unnamed.t90;
import unnamed.FontLoader;
import unnamed.tz1;
import unnamed.LifecycleCallbacksAdapter;
import unnamed.ComponentHolder;
import unnamed.DatePrefs;
import unnamed.ActivityTracker;
import unnamed.AppLaunchTracker;

public final class App extends Application implements ComponentHolder {

    /**
     * Assigned at the very start of onCreate; null until then.
     */
    public static App instance;

    public EventReporter logManager;

    /**
     * Guards initDependencies so the reporter is pulled from the component at most once.
     */
    public boolean initialized = false;

    /**
     * Holder through which both initDependencies and component() obtain the dependency component.
     */
    public final ComponentManager depsLazy = new ComponentManager(new TypedHolder(28, this));

    /**
     * Fetches the EventReporter only on the first call, but always calls Application.onCreate; a
     * second call re-runs super.onCreate and leaves logManager unchanged.
     */
    public final void initDependencies() {
        if (!this.initialized) {
            this.initialized = true;
            // Assumes the component is an AppComponentImpl; any other type throws
            // ClassCastException here.
            this.logManager = (EventReporter) ((AppComponentImpl) (AppInjector) this.depsLazy.getComponent()).eventReporterProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final Object component() {
        return this.depsLazy.getComponent();
    }

    @Override
    public final void onCreate() {
        // Set first, so any code reading App.instance during the rest of startup sees this object.
        instance = this;
        initDependencies();
        // MMKV has to be initialised before defaultMMKV() is used below for the version check.
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleObserver(0));
        PrefsStore previousPrefs = Providers.defaultFactory;
        // Later steps (device identity, DatePrefs, launch tracking) read Providers.defaultFactory,
        // so the new store must be in place before them.
        Providers.defaultFactory = new AppPrefsStore(this);
        // The shared device identity is set up (made and stored once) as soon as prefs exist.
        DeviceIdentity.current.getDeviceId();

        DebugLogger logger = DebugLogger.INSTANCE;
        File cacheDir = getCacheDir();
        Object lock = DebugLogger.lock;
        // The log file and enabled flag are set under DebugLogger.lock, the same lock that guards
        // the listener assignment below.
        synchronized (lock) {
            DebugLogger.logFile = new File(cacheDir, "logFile.txt");
            DebugLogger.enabled = true;
        }
        EventReporter reporter = this.logManager;
        synchronized (lock) {
            DebugLogger.listener = reporter;
        }
        // Links both ways: DebugLogger reports to the reporter, and the reporter holds the logger.
        reporter.setLogManager(logger);

        // Cancels any earlier timer before replacing it, so this reporter keeps a single upload
        // timer.
        Timer oldTimer = reporter.timer;
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // Daemon timer: the first upload runs after 30 s, then every 30 s after that.
        Timer uploadTimer = new Timer("LogManagerAutoUpload", true);
        uploadTimer.schedule(new LogUploadTask(reporter), 30000L, 30000L);
        reporter.timer = uploadTimer;
        Log.i("devtrace", new t90().l1(reporter.collectNetworkParams()));
        reporter.launchCollection();

        // Compares the current version code with the one stored under app_old_version. A missing
        // key gives -1 and the install event with from=app. A larger code gives the upgrade event
        // with old_version. Anything else gives a plain launch event. Example: stored 12 and
        // current 14 sends the upgrade event with old_version 12.
        int versionCode = reporter.deviceInfo.getVersionCode();
        MMKV mmkv = MMKV.defaultMMKV();
        int oldVersion;
        if (!mmkv.l("app_old_version")) {
            oldVersion = -1;
        } else {
            oldVersion = mmkv.ll("app_old_version");
        }
        if (oldVersion < 0) {
            Map map = Collections.singletonMap("from", "app");
            reporter.dispatchEvent("tYyLEGZwi4d", "UdEBga4", map, true);
        } else if (versionCode > oldVersion) {
            Map map = Collections.singletonMap("old_version", oldVersion);
            reporter.dispatchEvent("tYyLEGZwi4d", "ctE1aQNQ", map, true);
        } else {
            reporter.logEvent("l3PwgjxMLScu");
        }
        // Written after the comparison, so the next start compares against this version.
        MMKV.defaultMMKV().Il(versionCode, "app_old_version");
        reporter.logEvent("oRye75SaYU9");
        reporter.logEvent("O7chGHuLXNL");
        // Posts an EventReporterTask only when none is flagged as pending; the flag is set before
        // posting.
        if (!reporter.reportPending) {
            reporter.reportPending = true;
            reporter.mainHandler.post(new EventReporterTask(reporter, 0));
        }
        reporter.scheduleUpload();

        CommonUtilsKt.launch(UserSerialManager.scope, null, null, new UserDataSyncSuspend(2, null, 5), 3);
        t90 serializer = DatePrefs.serializer;
        DatePrefs.prefs = Providers.defaultFactory;
        // A null versionName falls back to "1.0". Any failure looking up the package leaves the
        // DatePrefs version fields unchanged.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            DatePrefs.versionName = versionName == null ? "1.0" : versionName;
            // The long version code is cast to int, which keeps only its low 32 bits.
            DatePrefs.versionCode = (int) packageInfo.getLongVersionCode();
        } catch (Throwable ignored) {
        }
        getApplicationContext();
        CoroutineScopeHolder scopeHolder = UserSession.userStore;
        UserSession.appContext = getApplicationContext();
        AssetManager previousAssets = FontLoader.assets;
        FontLoader.assets = getAssets();

        // Static flag: launch classification runs at most once while it stays set.
        if (!ApiFactory.launchTracked) {
            ApiFactory.launchTracked = true;
            // Timestamps are stored as seconds with a fractional part.
            double now = System.currentTimeMillis() / 1000.0;
            PrefsStore prefs = Providers.defaultFactory;
            double lastTs = Providers.defaultFactory.getDouble("launch_last_ts");
            double firstTs = Providers.defaultFactory.getDouble("launch_first_ts");
            // A missing or non-positive first timestamp marks the first launch. It is written now,
            // and this code overwrites it only while it is still <= 0.
            boolean isFirstLaunch = firstTs <= 0.0;
            if (isFirstLaunch) {
                Providers.defaultFactory.setDouble("launch_first_ts", now);
                firstTs = now;
            }
            String status;
            // lastTs is still the previous launch, since launch_last_ts is updated only at the
            // end. No value gives new_user; more than 30 days gives churned_user; more than 7 up
            // to 30 gives returning_user; otherwise active_user. Example: a last launch 10.5 days
            // ago gives returning_user.
            if (lastTs <= 0.0) {
                status = "new_user";
            } else {
                double daysSinceLast = (now - lastTs) / 86400.0;
                if (daysSinceLast > 30.0) {
                    status = "churned_user";
                } else if (daysSinceLast > 7.0) {
                    status = "returning_user";
                } else {
                    status = "active_user";
                }
            }
            DebugLogger trackLogger = DebugLogger.INSTANCE;
            DebugLogger.log("cold_launch", "type", av0.l11l(
                    new KeyValuePair("launch_type", "cold_launch"),
                    new KeyValuePair("user_status", status)
            ));
            boolean firstEventLogged = Providers.defaultFactory.getBoolean("first_launch_event_logged", false);
            // first_launch is logged once: it needs new_user, a first launch and the stored flag
            // unset, and the flag is written before logging.
            if (status.equals("new_user") && isFirstLaunch && !firstEventLogged) {
                Providers.defaultFactory.putBoolean("first_launch_event_logged", true);
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                fmt.setTimeZone(TimeZone.getDefault());
                // firstTs is in seconds and is multiplied to milliseconds, then formatted in the
                // device's default time zone.
                String installTime = fmt.format(new Date((long) (firstTs * 1000.0)));
                DebugLogger.log("first_launch", "newuser",
                        Collections.singletonMap("install_time", installTime));
            }
            // Counts calendar days with an active_user launch, using today's local midnight in
            // seconds. Example: last date yesterday's midnight and count 3 gives a count of 4 with
            // today's date stored. A second launch today stays at 4.
            if (status.equals("active_user")) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                double todayTs = cal.getTimeInMillis() / 1000.0;
                double lastDayTs = Providers.defaultFactory.getDouble("last_active_user_date");
                int days = Providers.defaultFactory.getInt("last_active_user_time", 0);
                if (lastDayTs < todayTs) {
                    int newDays = days + 1;
                    Providers.defaultFactory.setInt(newDays, "last_active_user_time");
                    Providers.defaultFactory.setDouble("last_active_user_date", todayTs);
                    days = newDays;
                }
                DebugLogger.log("active_user", "launch",
                        Collections.singletonMap("active_days", days));
            }
            // Saved last, so the classification above compared against the previous launch.
            Providers.defaultFactory.setDouble("launch_last_ts", now);
            qd1.III.IlI.llI(new AppLaunchTracker());
        }

        // The config file is read as UTF-8 text and handed to ConfigParser.parseConfig through a
        // function reference. The flow starts as LOADING and gets one final state at the end.
        AssetManager configAssets = getAssets();
        IntCallback parser = new BoundFunctionReference(1, GuideState.configParser, ConfigParser.class, "parseConfig",
                "parseConfig(Ljava/lang/String;)Lcom/belnotia/audio/model/startup/AppConfig;", 0, 0);
        sz1 configFlow = tz1.l(ConfigStates.LOADING);
        ConfigLoadState configState = ConfigStates.FAILED;
        // Any failure while reading or parsing leaves the failed state in place.
        try {
            InputStream stream = configAssets.open("app_config.json");
            Charset charset = Encodings.UTF_8;
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            String configText;
            try {
                configText = Prefs.readText(reader);
            } catch (Throwable readError) {
                // The reader is closed with the read error attached, then the error is rethrown to
                // the outer catch, which leaves FAILED.
                MetadataDecoder.closeFinally(reader, readError);
                throw readError;
            }
            reader.close();
            // Blank text gives EMPTY. A null parse result leaves FAILED. A parsed config is stored
            // in GuideState.config and wrapped in ConfigLoaded.
            if (StringUtils.isBlank(configText)) {
                configState = ConfigStates.EMPTY;
            } else {
                AppConfig config = (AppConfig) parser.invoke(configText);
                if (config != null) {
                    GuideState.config = config;
                    configState = new ConfigLoaded(config);
                }
            }
        } catch (Throwable ignored) {
        }
        // Publishes the final state: ConfigLoaded, EMPTY or FAILED.
        configFlow.l1(null, configState);

        // The ActivityTracker adapter is registered at most once while the static flag stays set.
        if (!ApiFactory.lifecycleRegistered) {
            ApiFactory.lifecycleRegistered = true;
            ActivityTracker tracker = new ActivityTracker();
            registerActivityLifecycleCallbacks(new LifecycleCallbacksAdapter(0, tracker));
        }
        // The monitor is registered as lifecycle callbacks and also passed to the same
        // qd1.III.IlI.llI call that received AppLaunchTracker.
        AppVisibilityMonitor monitor = AppVisibilityMonitor.INSTANCE;
        registerActivityLifecycleCallbacks(monitor);
        qd1.III.IlI.llI(monitor);
        // A second ActivityLifecycleObserver, kind 1, is registered after all the others; kind 0
        // was registered first.
        registerActivityLifecycleCallbacks(new ActivityLifecycleObserver(1));
    }
}
