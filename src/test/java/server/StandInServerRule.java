package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;

/** Runs a test against the stand-in backend: starts it, points the app's ApiClient at it, stops it after. */
public final class StandInServerRule extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() throws Exception {
        server = new StandInServer(0);
        server.start();
        unnamed.ApiClient.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    /** The running server, for tests that read what it stored. */
    public StandInServer server() {
        return server;
    }

    /** Runs the main looper until the app's answer from the server has arrived (at most 5 s). */
    public void await(BooleanSupplier arrived) throws InterruptedException {
        for (int wait = 0; wait < 50 && !arrived.getAsBoolean(); wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!arrived.getAsBoolean()) Thread.sleep(100);
        }
    }

    @Override
    protected void after() {
        server.stop();
    }
}
