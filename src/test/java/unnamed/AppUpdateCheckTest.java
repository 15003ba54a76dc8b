package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServerRule;

/** The update check reads the answer's update type, file url and version name (AppUpdateDto). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckTest {
    @Rule
    public final StandInServerRule backend = new StandInServerRule();
    private AppRepository repository;

    @Before
    public void start() throws Exception {
        repository = new AppRepository(new ApiClient(() -> 0, () -> "test-device", null));
    }

    private AppUpdateInfo check(int versionCode) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.checkUpdate(versionCode, continuation));
    }

    @Test
    public void olderBuildIsOfferedTheUpdate() throws Exception {
        AppUpdateInfo info = check(1);
        assertTrue(info.needUpdate);
        assertFalse(info.forceUpdate);
        assertEquals("http://127.0.0.1:8787/app.apk", info.downloadUrl);
        assertEquals("1.1.0", info.versionName);
    }

    @Test
    public void currentBuildIsNot() throws Exception {
        assertFalse(check(2).needUpdate);
    }
}
