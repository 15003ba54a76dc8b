package com.belnotia.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.belnotia.audio.controller.ChatAIActivity;
import com.belnotia.audiobook.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.StandInServer;
import unnamed.DebugLogger;
import unnamed.LogUploadTask;

/**
 * Event log: an event the app logs is written as a JSON line to the log file, and the upload tick
 * sends the file to the behaviour-log endpoint and drops what was taken; unsent lines stay.
 */
@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    private static final String EVENT = "\"key1\":\"chat_input\",\"key2\":\"click\"";

    @Test
    public void aLoggedEventLandsInTheLogAndLeavesOnceUploaded() throws Exception {
        StandInServer server = new StandInServer(0);
        server.start();
        server.stop();
        unnamed.ApiClient.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        // Tapping the chat input logs chat_input/click.
        ChatAIActivity chat = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        chat.findViewById(R.id.chatInput).requestFocus();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File log = DebugLogger.logFile;
        assertTrue(logged(log));

        // The backend cannot be reached: the tick sends nothing and the line stays.
        tick(log);
        assertTrue(logged(log));

        StandInServer backend = new StandInServer(0);
        backend.start();
        unnamed.ApiClient.baseUrl = "http://127.0.0.1:" + backend.port() + "/";
        try {
            tick(log);
            assertFalse(logged(log));
        } finally {
            backend.stop();
        }
    }

    /** The upload timer's tick, repeated while an earlier upload still holds the reporter. */
    private static void tick(File log) throws Exception {
        for (int i = 0; i < 20; i++) {
            new LogUploadTask(((App) RuntimeEnvironment.getApplication()).logManager).run();
            Thread.sleep(150);
        }
    }

    private static boolean logged(File log) throws Exception {
        return log.exists() && new String(Files.readAllBytes(log.toPath()), "UTF-8").contains(EVENT);
    }
}
