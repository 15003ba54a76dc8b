/*
 * Exercises the profile tab's settings list inside a fully set-up MainTabActivity under
 * Robolectric. Each test opens the tab and taps rows by building and binding their view holders
 * straight from the fragment's adapter. It then checks the outcome through Robolectric shadows:
 * the next started activity, the latest dialog and toast, scheduled alarms, and stored
 * preferences. Dialog buttons and cross-thread notifications post their work to the main looper,
 * so the tests idle it before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.belnotia.audio.controller.GuideSelectListActivity;
import com.belnotia.audio.controller.InAppWebActivity;
import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audio.login.controller.LoginActivity;
import com.belnotia.audiobook.R;
import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings tab's rows: sign out asks first and clears the account; links and login open their screens;
 * a profile change announced from the sync's thread rebuilds the rows on the main thread; the check-in
 * time (opened on the saved one), personalization, clear cache and feedback rows do their jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainTabActivity main;

    private SettingsFragment openSettings() {
        // Kept in a field so the tests can reach the activity for strings, shadows and the cache
        // folder.
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.selectTab(TabType.PROFILE);
        // Idling lets the work posted by the tab switch finish, so the fragment has its view and
        // adapter before it is returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) main.getTabFragments().get(TabType.PROFILE);
    }

    /** Binds the row as the list does and taps it. */
    private static void tap(SettingsFragment settings, Object row) {
        ChatSettingsAdapter adapter = settings.adapter;
        // indexOf compares by equality, so a freshly built MenuRow with the same action and title
        // finds the adapter's entry; the contains checks in the tests below rely on the same
        // equality.
        int position = ((List<?>) adapter.items).indexOf(row);
        RecyclerView list = settings.requireView().findViewById(R.id.settingsList);
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points, so
        // the adapter's own create and bind code runs as it does in the list, including setting
        // the click listener.
        ItemViewHolder2 holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** Turns a wheel of the shown time picker as a user does, and returns the dialog. */
    private static AlertDialog pick(int wheelId, int value) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker wheel = dialog.findViewById(wheelId);
        int old = wheel.getValue();
        wheel.setValue(value);
        // NumberPicker.setValue does not notify the listener, so the listener captured by the
        // shadow is called with the old and new values, as a user's scroll would call it.
        Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        return dialog;
    }

    private static LocalTime timeOf(long millis) {
        // Only the wall-clock time in the device's zone is compared, so it does not matter whether
        // the saved instant or the alarm falls today or tomorrow.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalTime();
    }

    @Test
    public void checkInTimeOkSavesAndReschedulesTheReminderAndCancelLeavesIt() {
        SettingsFragment settings = openSettings();
        MenuRow row = new MenuRow(SettingsAction.DAILY_CHECK_IN, main.getString(R.string.Daily_check_in_time));
        tap(settings, row);
        // Hour and minute are turned one at a time; each call looks up the same latest dialog.
        pick(R.id.hourPicker, 6);
        pick(R.id.minutePicker, 30).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LocalTime picked = LocalTime.of(6, 30);
        // Both the saved reminder and the next alarm land on 06:30, which shows that OK both
        // stores the time and reschedules.
        assertEquals(picked, timeOf(ReminderPrefs.getReminderTime().toEpochMilli()));
        ShadowAlarmManager alarms = Shadows.shadowOf(main.getSystemService(AlarmManager.class));
        assertEquals(picked, timeOf(alarms.peekNextScheduledAlarm().getTriggerAtMs()));

        tap(settings, row);
        // Cancel, pressed after turning the hour to 8, must leave both the stored time and the
        // alarm at 06:30.
        pick(R.id.hourPicker, 8).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, timeOf(ReminderPrefs.getReminderTime().toEpochMilli()));
        assertEquals(picked, timeOf(alarms.peekNextScheduledAlarm().getTriggerAtMs()));
    }

    @Test
    public void checkInTimeOpensOnTheSavedTimeSoOkKeepsIt() {
        LocalTime saved = LocalTime.of(18, 45);
        // Stores 18:45 today in the local zone before the screen opens, so the picker starts from
        // that time.
        ReminderPrefs.setReminderTime(saved.atDate(LocalDate.now()).atZone(ZoneId.systemDefault()).toInstant());
        SettingsFragment settings = openSettings();
        tap(settings, new MenuRow(SettingsAction.DAILY_CHECK_IN, main.getString(R.string.Daily_check_in_time)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The hour wheel shows 6 and the period wheel 1, the twelve-hour form of 18:45 (18 − 12 =
        // 6, second period).
        assertEquals(6, ((NumberPicker) dialog.findViewById(R.id.hourPicker)).getValue());
        assertEquals(1, ((NumberPicker) dialog.findViewById(R.id.periodPicker)).getValue());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK without turning a wheel saves the same 18:45.
        assertEquals(saved, timeOf(ReminderPrefs.getReminderTime().toEpochMilli()));
    }

    @Test
    public void personalizedOpensTheGuideQuestionsAndFeedbackMailsTheFeedbackAddress() {
        SettingsFragment settings = openSettings();
        tap(settings, new MenuRow(SettingsAction.PERSONALIZED,
                main.getString(R.string.Personalized_content_customization)));
        Intent guide = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(GuideSelectListActivity.class.getName(), guide.getComponent().getClassName());

        tap(settings, new MenuRow(SettingsAction.FEEDBACK, main.getString(R.string.Feedback)));
        Intent mail = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Feedback starts a SENDTO intent whose mailto: URI is built from the handler's address
        // constant.
        assertEquals("mailto:" + SettingsActionHandler.FEEDBACK_EMAIL, mail.getDataString());
    }

    @Test
    public void feedbackWithNoMailAppLeavesSettingsOpen() {
        SettingsFragment settings = openSettings();
        // With activity checking on, Robolectric makes startActivity throw
        // ActivityNotFoundException when no activity resolves the intent, as for a mailto with no
        // mail app installed; the test then only asserts that the fragment is still added.
        Shadows.shadowOf(main.getApplication()).checkActivities(true);
        tap(settings, new MenuRow(SettingsAction.FEEDBACK, main.getString(R.string.Feedback)));
        assertTrue(settings.isAdded());
    }

    @Test
    public void clearCacheKeepsOnlyTheBehaviourLog() throws Exception {
        SettingsFragment settings = openSettings();
        // A file inside a subfolder of the cache; clear cache must remove the whole folder.
        File image = new File(main.getCacheDir(), "image_cache/a.png");
        image.getParentFile().mkdirs();
        assertTrue(image.createNewFile());
        // The behaviour log, which sits directly in the cache folder and must survive clear cache.
        File log = new File(main.getCacheDir(), "logFile.txt");
        log.createNewFile();
        tap(settings, new MenuRow(SettingsAction.CLEAR_CACHE, main.getString(R.string.Clear_Cache)));
        assertFalse(image.getParentFile().exists());
        assertTrue(log.exists());
        assertEquals(main.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutAsksThenClearsTheAccount() {
        // The account is seeded before the screen opens, so the rows are first built for a
        // signed-in user.
        AppPrefs.prefs.putBoolean("is_sign", true);
        AppPrefs.prefs.putString("account_uuid", "u-1");
        SettingsFragment settings = openSettings();
        tap(settings, SignRow.INSTANCE);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Sign out first shows a confirmation; only its positive button goes on to clear the
        // account.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list's rebuild after sign-out runs only once the main looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserSession.isSignedIn());
        assertNull(AppPrefs.prefs.getString("account_uuid", null));
        MenuRow delete = new MenuRow(SettingsAction.DELETE_ACCOUNT, main.getString(R.string.Delete_Account));
        // The delete-account row appears only for a signed-in user, so its absence shows that the
        // rows were rebuilt.
        assertFalse(((List<?>) settings.adapter.items).contains(delete));
    }

    @Test
    public void signedOutRowsOpenLoginAndTheAgreementPage() {
        SettingsFragment settings = openSettings();
        // With no is_sign set, the same row opens the login screen with extra_show_back set,
        // instead of showing a confirmation.
        tap(settings, SignRow.INSTANCE);
        Intent login = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("extra_show_back", false));

        tap(settings, new MenuRow(SettingsAction.USER_AGREEMENT, main.getString(R.string.User_Agreement)));
        Intent web = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(InAppWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SettingsActionHandler.TERMS_URL, web.getStringExtra("url"));
        List<?> rows = (List<?>) settings.adapter.items;
        // The version row is the last row; this test expects its name to read "Version 1.0".
        assertEquals("Version 1.0", ((VersionRow) rows.get(rows.size() - 1)).versionName);
    }

    @Test
    public void aProfileChangeFromTheSyncThreadRebuildsTheRowsOnTheMainThread() throws Exception {
        SettingsFragment settings = openSettings();
        // Sign-in is flagged only after the screen is built, so the first rows lack delete account
        // and only a rebuild can add it.
        AppPrefs.prefs.putBoolean("is_sign", true);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The notification is sent from a plain thread, as the sync sends it. An exception in
        // another thread would not fail the test, so any throw is captured and asserted null
        // instead.
        Thread sync = new Thread(() -> {
            try {
                UserSession.notifyUserProfileChanged();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        sync.start();
        sync.join();
        assertNull(failure.get());
        // The rebuild that was posted to the main thread runs only when the looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MenuRow delete = new MenuRow(SettingsAction.DELETE_ACCOUNT, main.getString(R.string.Delete_Account));
        assertTrue(((List<?>) settings.adapter.items).contains(delete));
    }
}
