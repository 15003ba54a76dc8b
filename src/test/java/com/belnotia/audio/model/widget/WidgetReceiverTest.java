/*
 * Writes a daily snapshot as JSON into the app's widget folder. For each widget type it then binds
 * an id, delivers an update broadcast straight to a new receiver instance, and polls the drawn
 * views until their texts match. The calendar widget must show the first feast's date, countdown
 * and name, and the check-in widget must show only its title. Texts are compared as an exact
 * ordered list, so an extra or reordered TextView fails the test.
 */
package com.belnotia.audio.model.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Gson;
import unnamed.WidgetDailySnapshot;
import unnamed.WidgetFeast;

/** The home screen's update of placed widgets: each draws its part of the saved daily snapshot. */
@RunWith(RobolectricTestRunner.class)
public class WidgetReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Test
    public void calendarShowsTheNextFeastAndCheckInWithoutVerseShowsItsTitle() throws Exception {
        // Two feasts in date order; only the nearer one, ten days out, is expected on the calendar
        // widget.
        ArrayList<WidgetFeast> feasts = new ArrayList<>(Arrays.asList(
                new WidgetFeast("2026-12-25", "Christmas", 10, "In 10 days", "25", "DEC"),
                new WidgetFeast("2027-01-06", "Epiphany", 22, "In 22 days", "6", "JAN")));
        // The snapshot carries no verse text, and "Daily check-in" is among its title strings, the
        // one the check-in widget is expected to show alone.
        WidgetDailySnapshot snapshot = new WidgetDailySnapshot("2026-12-15", " ", "", "prayer_bg1", new ArrayList<>(), feasts,
                "en", 0.0, "Daily check-in", "Holy Calendar", "Daily prayer");
        File dir = new File(app.getFilesDir(), "widget");
        dir.mkdirs();
        // Written before the updates below, which draw from this file.
        Files.write(new File(dir, "widget_daily_snapshot.json").toPath(), new Gson().toJson(snapshot).getBytes(StandardCharsets.UTF_8));

        // The feast's month and day are expected as the single text "DEC 25", followed by its
        // countdown and name.
        assertDrawn(HolyCalendarWidgetReceiver.class, 8, "DEC 25", "In 10 days", "Christmas");
        assertDrawn(CheckInWidgetReceiver.class, 9, "Daily check-in");
    }

    /** Places a widget of the receiver, hands it the system's update and waits for the expected texts (it draws off the main thread). */
    private void assertDrawn(Class<? extends DailySnapshotWidgetReceiver> receiver, int appWidgetId, String... expected) throws Exception {
        ComponentName provider = new ComponentName(app, receiver);
        shadowOf(manager).bindAppWidgetId(appWidgetId, provider);
        // Calls onReceive directly with the update action aimed at this provider and only this
        // widget id.
        receiver.getDeclaredConstructor().newInstance().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {appWidgetId}));
        List<String> texts = new ArrayList<>();
        // Up to 100 rounds of idle plus a 50 ms sleep, about five seconds, ending early once the
        // texts match; on a timeout the assert shows the last texts seen.
        for (int i = 0; i < 100 && !texts.equals(Arrays.asList(expected)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            texts = DailySnapshotWidgetTest.texts(shadowOf(manager).getViewFor(appWidgetId));
        }
        assertEquals(Arrays.asList(expected), texts);
    }
}
