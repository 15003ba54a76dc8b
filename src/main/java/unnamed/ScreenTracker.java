/*
 * Tracks the current screen and logs a screen-view event, _vs, when it changes. setCurrentScreen
 * records a new entry in the volatile pending and previous fields and enqueues a ScreenChangeTask
 * with the elapsed time. On the worker thread, logScreenEvent compares the entry with the prior
 * one, logs only on a change, adds engagement time and updates the current screen. Per-activity
 * entries live in screenCache, filled lazily or from saved state.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends ViewController {
    public static final String TAG = "ScreenTracker";

    /** Notes the activity now shown (HomeFragment on resume) in the log under TAG. */
    public static void track(androidx.fragment.app.FragmentActivity activity) {
        android.util.Log.d(TAG, "screen " + activity.getClass().getSimpleName());
    }

    public final Object lock = new Object();

    /**
     * Maps an activity's hash to its screen entry; entries are added by getScreenFor and
     * restoreScreenState and never removed here.
     */
    public final ConcurrentHashMap screenCache = new ConcurrentHashMap();
    public boolean firstEvent;
    public ActivityState activityInfo;
    /**
     * Written only by logScreenEvent, on the worker thread.
     */
    public TimedEntry currentScreen;

    /**
     * Replaced by every logged entry whose enabled flag is set; getCurrentScreen can fall back to
     * it.
     */
    public TimedEntry firstScreen;
    public volatile TimedEntry overrideScreen;
    public volatile TimedEntry pendingScreen;

    public volatile TimedEntry previousScreen;

    public volatile boolean tracking;

    public ScreenTracker(ControllerHost controllerHost) {
        super(controllerHost);
    }

    public final void logScreenEvent(TimedEntry timedEntry, TimedEntry timedEntry2, long j, boolean z, Bundle bundle) {
        boolean z2;
        boolean z4 = timedEntry.enabled;
        ControllerHost controllerHost = (ControllerHost) this.host;
        checkOnWorkerThread();
        int i;
        // A change means no prior entry, a different timeMillis, a different label or a different
        // key; an identical repeat logs nothing but still becomes the current screen below.
        if (timedEntry2 == null || timedEntry.timeMillis != timedEntry2.timeMillis) {
            z2 = true;
        } else if (Objects.equals(timedEntry2.label, timedEntry.label)) {
            z2 = !Objects.equals(timedEntry2.key, timedEntry.key);
        } else {
            z2 = true;
        }
        // Engagement time applies only when the caller asks and a screen is already current; i is
        // fixed before currentScreen is replaced.
        if (z && this.currentScreen != null) {
            i = 1;
        } else {
            i = 0;
        }
        if (z2) {
            // The caller's bundle is copied, so the added screen parameters stay out of it.
            Bundle bundle2 = bundle != null ? new Bundle(bundle) : new Bundle();
            AnalyticsUtils.putScreenParams(timedEntry, bundle2, true);
            if (timedEntry2 != null) {
                String str = timedEntry2.key;
                if (str != null) {
                    bundle2.putString("_pn", str);
                }
                String str2 = timedEntry2.label;
                if (str2 != null) {
                    bundle2.putString("_pc", str2);
                }
                bundle2.putLong("_pi", timedEntry2.timeMillis);
            }
            if (i != 0) {
                HandlerBackedController handlerBackedController = controllerHost.sessionController;
                ControllerHost.requireInitialized(handlerBackedController);
                TimerState timerState = handlerBackedController.timer;
                // Time since the last stamp, e.g. 4000 - 1000 gives 3000; the stamp moves to j
                // even when the gap is zero or negative, which adds nothing.
                long j2 = j - timerState.lastTimestamp;
                timerState.lastTimestamp = j;
                if (j2 > 0) {
                    AnalyticsUtils utils = controllerHost.utils;
                    ControllerHost.requireUtils(utils);
                    utils.addEngagementTime(bundle2, j2);
                }
            }
            if (!controllerHost.config.isEnabled()) {
                bundle2.putLong("_mst", 1L);
            }
            // Entries with the enabled flag log with origin app, all others with auto.
            String str3 = true != z4 ? "auto" : "app";
            controllerHost.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (z4) {
                long j3 = timedEntry.expiresAt;
                // A nonzero expiresAt on an enabled entry replaces the wall-clock time as the
                // event timestamp.
                if (j3 != 0) {
                    currentTimeMillis = j3;
                }
            }
            EventLogger eventLogger = controllerHost.eventLogger;
            ControllerHost.requireInitialized(eventLogger);
            eventLogger.logEvent(currentTimeMillis, bundle2, str3, "_vs");
        }
        if (i != 0) {
            // Uses the outgoing screen, since currentScreen is replaced only after this call.
            notifyScreenChanged(this.currentScreen, true, j);
        }
        this.currentScreen = timedEntry;
        if (z4) {
            this.firstScreen = timedEntry;
        }
        ServiceClient serviceClient = controllerHost.getServiceClient();
        serviceClient.checkOnWorkerThread();
        serviceClient.checkInitialized();
        serviceClient.runOrQueue(new SetCurrentScreenTask(serviceClient, timedEntry));
    }

    public final void setCurrentScreen(String str, TimedEntry timedEntry, boolean z) {
        TimedEntry timedEntry2;
        // The prior screen is the pending one, or the previous one when nothing is pending, read
        // before either field is overwritten.
        TimedEntry timedEntry4 = this.pendingScreen;
        if (timedEntry4 == null) {
            timedEntry4 = this.previousScreen;
        }
        // An unlabeled entry is copied with the truncated name as its label, or null when no name
        // is given; a labeled entry is used as is.
        if (timedEntry.label == null) {
            timedEntry2 = new TimedEntry(timedEntry.key, str != null ? truncateScreenName(str) : null, timedEntry.timeMillis, timedEntry.enabled, timedEntry.expiresAt);
        } else {
            timedEntry2 = timedEntry;
        }
        this.previousScreen = this.pendingScreen;
        this.pendingScreen = timedEntry2;
        ControllerHost controllerHost = (ControllerHost) this.host;
        controllerHost.clock.getClass();
        // The time is taken now on the caller's thread, not when the queued task runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Transaction scheduler = controllerHost.transaction;
        ControllerHost.ensureReady(scheduler);
        scheduler.enqueue(new ScreenChangeTask(this, timedEntry2, timedEntry4, elapsedRealtime, z));
    }

    public final void restoreScreenState(ActivityState activityState, Bundle bundle) {
        // Nothing is restored when the config is disabled or there is no saved bundle; a restored
        // entry overwrites any cached one for that activity.
        if (((ControllerHost) this.host).config.isEnabled() && bundle != null) {
            Bundle bundle2 = bundle.getBundle("com.google.app_measurement.screen_service");
            if (bundle2 != null) {
                String string = bundle2.getString("name");
                String string2 = bundle2.getString("referrer_name");
                long j = bundle2.getLong("id");
                TimedEntry timedEntry = new TimedEntry(j, string, string2);
                Integer id = activityState.activityHash;
                this.screenCache.put(id, timedEntry);
            }
        }
    }

    public final String truncateScreenName(String str) {
        if (str == null) {
            return "Activity";
        }
        // Keeps the last dot-separated part, e.g. a.b.MainActivity gives MainActivity; split drops
        // trailing empty parts, so a.b. gives b, and a string of only dots gives the empty string.
        String[] split = str.split("\\.");
        int length = split.length;
        String str2 = "";
        if (length > 0) {
            str2 = split[length - 1];
        }
        ControllerHost controllerHost = (ControllerHost) this.host;
        int length2 = str2.length();
        controllerHost.config.getClass();
        // Names up to 500 characters stay whole; longer ones are cut to their first 500.
        if (length2 <= 500) {
            return str2;
        }
        controllerHost.config.getClass();
        return str2.substring(0, 500);
    }

    public final TimedEntry getCurrentScreen(boolean z) {
        checkInitialized();
        checkOnWorkerThread();
        TimedEntry timedEntry = this.currentScreen;
        // With the flag set and no current screen, the last enabled entry stands in, and that may
        // be null too.
        if (!z) {
            return timedEntry;
        }
        if (timedEntry == null) {
            return this.firstScreen;
        }
        return timedEntry;
    }

    public final TimedEntry getScreenFor(ActivityState activityState) {
        ApiFactory.checkNotNull(activityState);
        Integer id = activityState.activityHash;
        ConcurrentHashMap map = this.screenCache;
        TimedEntry timedEntry = (TimedEntry) map.get(id);
        // The first lookup creates and caches an entry with a fresh id and the truncated class
        // name, even when the override is returned instead.
        if (timedEntry == null) {
            String truncateScreenName = truncateScreenName(activityState.className);
            AnalyticsUtils utils = ((ControllerHost) this.host).utils;
            ControllerHost.requireUtils(utils);
            timedEntry = new TimedEntry(utils.generateId(), (String) null, truncateScreenName);
            map.put(id, timedEntry);
        }
        if (this.overrideScreen != null) {
            return this.overrideScreen;
        }
        return timedEntry;
    }

    public final void notifyScreenChanged(TimedEntry timedEntry, boolean z, long j) {
        ControllerHost controllerHost = (ControllerHost) this.host;
        EngagementTracker engagementTracker = controllerHost.engagementTracker;
        ControllerHost.requireTracker(engagementTracker);
        controllerHost.clock.getClass();
        engagementTracker.recordTime(SystemClock.elapsedRealtime());
        // Only a non-null entry with dismissed set passes true, and its flag is cleared when
        // recordEngagement returns true.
        boolean z2 = timedEntry != null && timedEntry.dismissed;
        HandlerBackedController handlerBackedController = controllerHost.sessionController;
        ControllerHost.requireInitialized(handlerBackedController);
        if (handlerBackedController.timer.recordEngagement(z2, z, j) && timedEntry != null) {
            timedEntry.dismissed = false;
        }
    }

    @Override
    public final boolean allowsScreenTracking() {
        return false;
    }
}
