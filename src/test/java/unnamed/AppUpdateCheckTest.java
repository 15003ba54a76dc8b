package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audiobook.R;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServerRule;

/**
 * The update check reads the answer's update type, file url and version name (AppUpdateDto); "Update
 * now" downloads the file and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckTest {
    @Rule
    public final StandInServerRule backend = new StandInServerRule();
    private AppRepository repository;

    @Before
    public void start() throws Exception {
        // The ApiClient is built after the rule has pointed ApiClient.baseUrl at the running
        // server, because a rule's before() runs ahead of any @Before method.
        repository = new AppRepository(new ApiClient(() -> 0, () -> "test-device", null));
    }

    private AppUpdateInfo check(int versionCode) throws InterruptedException {
        // Bridges the Kotlin suspend function into a plain call: runBlocking on an empty context
        // drives checkUpdate's continuation to completion on this thread and returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.checkUpdate(versionCode, continuation));
    }

    @Test
    public void olderBuildIsOfferedTheUpdate() throws Exception {
        AppUpdateInfo info = check(1);
        assertTrue(info.needUpdate);
        assertFalse(info.forceUpdate);
        // The server turns the file path from its data into a URL on its own port, which changes
        // from run to run, so the expected value is built from port().
        assertEquals("http://127.0.0.1:" + backend.server().port() + "/app.apk", info.downloadUrl);
        assertEquals("1.1.0", info.versionName);
    }

    @Test
    public void currentBuildIsNot() throws Exception {
        assertFalse(check(2).needUpdate);
    }

    @Test
    public void updateNowDownloadsTheFileAndHandsItToTheInstaller() throws Exception {
        UpdateInstaller.installing = false; // the check runs once a process: an earlier test's main screen may have run it
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        backend.await(() -> ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        // Granted before the tap, so the installer step sees that this app may request package
        // installs.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        update.findViewById(R.id.updateNow).performClick();
        // The download goes over HTTP off the main thread. await idles the main looper in 100 ms
        // steps until the dialog closes or about five seconds pass, so a timeout shows up as the
        // assertion below failing.
        backend.await(() -> !update.isShowing());
        assertFalse(update.isShowing());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(main.getCacheDir(), "update/app-update.apk").length() > 0);
    }
}
