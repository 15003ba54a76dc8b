package com.belnotia.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ApiFactory;
import unnamed.DebugLogger;
import unnamed.Providers;

/** App.onCreate classifies a cold launch by the days since the last one and counts active days once a day. */
@RunWith(RobolectricTestRunner.class)
public class LaunchClassificationTest {

    /** Runs the app's start as a new process would (launch tracking is once per process) and returns the log. */
    private static String coldLaunch(double daysSinceLast) throws Exception {
        double now = System.currentTimeMillis() / 1000.0;
        Providers.defaultFactory.setDouble("launch_last_ts", daysSinceLast < 0 ? 0.0 : now - daysSinceLast * 86400.0);
        File log = DebugLogger.logFile;
        log.delete();
        ApiFactory.launchTracked = false;
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        return new String(Files.readAllBytes(log.toPath()), "UTF-8");
    }

    @Test
    public void coldLaunchesAreNewActiveReturningOrChurned() throws Exception {
        Providers.defaultFactory.setDouble("launch_first_ts", 0.0);
        Providers.defaultFactory.putBoolean("first_launch_event_logged", false);
        String first = coldLaunch(-1);
        assertTrue(first.contains("\"user_status\":\"new_user\""));
        assertTrue(first.contains("\"key1\":\"first_launch\""));
        assertTrue(coldLaunch(10).contains("\"user_status\":\"returning_user\""));
        assertTrue(coldLaunch(31).contains("\"user_status\":\"churned_user\""));
        // A new user again (no last launch) is not a first launch twice.
        assertTrue(!coldLaunch(-1).contains("\"key1\":\"first_launch\""));

        Providers.defaultFactory.setDouble("last_active_user_date", 0.0);
        Providers.defaultFactory.setInt(3, "last_active_user_time");
        assertTrue(coldLaunch(6.9).contains("\"user_status\":\"active_user\""));
        assertEquals(4, Providers.defaultFactory.getInt("last_active_user_time", 0));
        coldLaunch(0.01);
        // The same calendar day counts once.
        assertEquals(4, Providers.defaultFactory.getInt("last_active_user_time", 0));
    }
}
