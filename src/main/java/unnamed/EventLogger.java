package unnamed;

import android.os.Bundle;
import android.util.Log;

/** The measurement event log: each event goes to the platform log under the measurement tag. */
public final class EventLogger implements PropertyRecorder {
    public static final String TAG = "FA";
    public final Channel verbose = new Channel();

    /** A verbose log line: a message and the value it is about. */
    public static final class Channel {
        public void log(Object value, String message) {
            Log.v(TAG, message + ": " + value);
        }
    }

    /** Logs event name from origin ("app" or "auto") with its parameters at the given time. */
    public void logEvent(long timeMillis, Bundle params, String origin, String name) {
        Log.v(TAG, "Logging event: origin=" + origin + ", name=" + name + ", params=" + params + ", time=" + timeMillis);
    }

    /** Logs the user property name set from origin to value at the given time. */
    @Override
    public void recordProperty(long timeMillis, Object value, String origin, String name) {
        Log.v(TAG, "Setting user property: origin=" + origin + ", name=" + name + ", value=" + value + ", time=" + timeMillis);
    }
}
