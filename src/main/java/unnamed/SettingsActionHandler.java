package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belnotia.audio.controller.ChatHistoryActivity;
import com.belnotia.audio.controller.EditProfileActivity;
import com.belnotia.audio.controller.GuideSelectListActivity;
import com.belnotia.audio.controller.InAppWebActivity;
import com.belnotia.audio.controller.WidgetGuideActivity;
import com.belnotia.audio.login.controller.LoginActivity;
import com.belnotia.audio.view.GuideTimePickerView;
import com.belnotia.audiobook.R;

import java.io.File;
import java.time.Instant;

import kotlin.io.FilesKt;

/**
 * What a settings row does (SettingsFragment.handleAction, the adapter's row callback). Screens
 * whose return changes the rows (login, profile, VIP) start through the fragment's result
 * launcher, whose callback rebuilds the rows; sign-out and account deletion ask first and then run
 * SignOutAction kinds 1 and 2. The check-in time is picked with the guide's time picker, opened on
 * the saved time, and the reminder set again as after a reboot; personalization reopens the guide's
 * questions; clear cache keeps only the behaviour log still waiting for upload (EventReporter). The
 * stats cells have no recovered handling.
 */
public final class SettingsActionHandler {
    /** The same legal pages the login screen links. */
    public static final String TERMS_URL = "https://legal.example/terms/";
    public static final String PRIVACY_URL = "https://legal.example/privacy/";
    /** Where the Feedback row's mail goes, on the legal pages' domain. */
    public static final String FEEDBACK_EMAIL = "feedback@legal.example";

    private SettingsActionHandler() {
    }

    public static void handle(SettingsFragment fragment, ProfileMenuItem action) {
        Context context = fragment.requireContext();
        boolean signedIn = UserSession.isSignedIn();
        switch (action) {
            case PROFILE:
                fragment.launcher.onEvent(signedIn ? new Intent(context, EditProfileActivity.class) : loginIntent(context));
                return;
            case SIGN:
                if (signedIn) {
                    confirm(context, R.string.signOut, new SignOutAction(fragment, 1));
                } else {
                    fragment.launcher.onEvent(loginIntent(context));
                }
                return;
            case DELETE_ACCOUNT:
                confirm(context, R.string.Delete_Account, new SignOutAction(fragment, 2));
                return;
            case VIP:
                fragment.launcher.onEvent(ArrayHelpers.buildVipIntent(context, "profile", "internal"));
                return;
            case HISTORICAL:
                fragment.startActivity(new Intent(context, ChatHistoryActivity.class));
                return;
            case ADD_WIDGET:
                fragment.startActivity(new Intent(context, WidgetGuideActivity.class));
                return;
            case USER_AGREEMENT:
            case PRIVACY_POLICY:
                fragment.startActivity(new Intent(context, InAppWebActivity.class)
                        .putExtra("url", action == ProfileMenuItem.USER_AGREEMENT ? TERMS_URL : PRIVACY_URL));
                return;
            case DAILY_CHECK_IN:
                GuideTimePickerView picker = new GuideTimePickerView(context);
                Instant saved = ReminderPrefs.getReminderTime();
                if (saved != null) {
                    // The wheels start on the saved time, so OK without a change keeps it.
                    picker.setSelectedInstant(saved);
                }
                new AlertDialog.Builder(context)
                        .setTitle(R.string.Daily_check_in_time)
                        .setView(picker)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            ReminderPrefs.setReminderTime(picker.getSelectedInstant());
                            CoroutineContextUtil.reschedule(context);
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
            case PERSONALIZED:
                fragment.startActivity(new Intent(context, GuideSelectListActivity.class));
                return;
            case CLEAR_CACHE:
                for (File file : context.getCacheDir().listFiles()) {
                    if (!file.getName().equals("logFile.txt")) {
                        FilesKt.deleteRecursively(file);
                    }
                }
                Toast.makeText(context, R.string.cache_cleared, 0).show();
                return;
            case FEEDBACK:
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_EMAIL)));
                } catch (ActivityNotFoundException e) {
                    Log.w("settings", "no app to send feedback mail", e);
                }
                return;
            default:
                // The stats cells: nothing tells what a tap on them does.
                Log.w("settings", "no handling recovered for stats cell " + action);
        }
    }

    /** The login screen as settings opens it: with its back button (LoginActivity reads extra_show_back). */
    private static Intent loginIntent(Context context) {
        return new Intent(context, LoginActivity.class).putExtra("extra_show_back", true);
    }

    private static void confirm(Context context, int title, SignOutAction onConfirm) {
        new AlertDialog.Builder(context)
                .setMessage(title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
