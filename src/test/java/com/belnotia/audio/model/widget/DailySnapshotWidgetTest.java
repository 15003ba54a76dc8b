/*
 * Sets up WorkManager with its own single-thread executor and then checks two parts of the widget
 * refresh. In the first, a saved daily phrase and a bound check-in widget are refreshed; the
 * widget's views must contain the verse, and a unique "widget_midnight_refresh" job must sit
 * enqueued with a delay of at most about a day. In the second, the midnight worker is run and must
 * leave exactly one enqueued follow-up for 00:01 tomorrow. The texts helper flattens a view tree
 * into its TextView strings and is also used by WidgetReceiverTest.
 */
package com.belnotia.audio.model.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DatePrefs;
import unnamed.HomeDailyPhrase;
import unnamed.WidgetRefresher;

/** The widget refresh the splash runs: placed widgets redraw from the new snapshot and the midnight refresh is queued. */
@RunWith(RobolectricTestRunner.class)
public class DailySnapshotWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void setUp() {
        // Clearing the delegate lets initialize run for each test instead of failing on an
        // instance that is already set.
        WorkManagerImpl.setDelegate(null);
        // The executor runs work on a real background thread, which is why the second test polls
        // with sleeps.
        WorkManager.initialize(app, new Configuration.Builder().setTaskExecutor(Executors.newSingleThreadExecutor()).build());
    }

    @Test
    public void refreshDrawsTodaysVerseAndQueuesTheMidnightRefresh() throws Exception {
        // Saves the day's phrase with background prayer_bg2; only the verse text is checked below.
        DatePrefs.save(new HomeDailyPhrase(1, 43, "John", 3, "16", "For God so loved the world", "", new ArrayList<>(), 0, 0, false, false, false), "prayer_bg2", 0);
        // Binding widget id 7 to the check-in provider gives the refresh a placed widget to
        // redraw.
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(app, CheckInWidgetReceiver.class));

        WidgetRefresher.refresh(app, false);

        List<String> texts = texts(shadowOf(manager).getViewFor(7));
        assertTrue(texts.toString(), texts.contains("For God so loved the world"));
        // The futures block until WorkManager answers, and exactly one job must exist under this
        // unique name.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("widget_midnight_refresh").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        long delay = work.get(0).getInitialDelayMillis();
        // A day plus one minute bounds the wait for the next 00:01, the time the second test
        // expects; just after 00:01 that wait is almost exactly 24 hours.
        assertTrue(delay > 0 && delay <= Duration.ofDays(1).plusMinutes(1).toMillis());
    }

    @Test
    public void theMidnightRefreshQueuesTheNextNight() throws Exception {
        WorkManager work = WorkManager.getInstance(app);
        OneTimeWorkRequest tonight = OneTimeWorkRequest.from(WidgetMidnightRefreshWorker.class);
        // REPLACE removes any job of the same name, so this request is the only one under it when
        // it runs.
        work.enqueueUniqueWork("widget_midnight_refresh", ExistingWorkPolicy.REPLACE, tonight).getResult().get();
        // Polls up to 100 times at 100 ms, about ten seconds, until the worker finishes, idling
        // the looper between checks.
        for (int i = 0; i < 100 && !work.getWorkInfoById(tonight.getId()).get().getState().isFinished(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Entries are filtered by state, so a finished run listed under the same name is not
        // counted.
        List<WorkInfo> queued = new ArrayList<>();
        for (WorkInfo info : work.getWorkInfosForUniqueWork("widget_midnight_refresh").get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) queued.add(info);
        }
        assertEquals(1, queued.size());
        LocalDateTime next = LocalDateTime.ofInstant(Instant.ofEpochMilli(queued.get(0).getNextScheduleTimeMillis()), ZoneId.systemDefault());
        // Truncating to minutes drops the seconds, so any scheduled time of 00:01:xx tomorrow
        // matches.
        assertEquals(LocalDate.now().plusDays(1).atTime(0, 1), next.truncatedTo(ChronoUnit.MINUTES));
    }

    /**
     * Depth-first; a TextView adds its own text, a ViewGroup adds its children's texts in order,
     * and any other view adds nothing.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
