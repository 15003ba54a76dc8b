package unnamed;

import java.util.Collections;
import java.util.Map;

/** Analytics events, logged through {@link DebugLogger}: an event name, an action and its parameters. */
public class Analytics {
    public static void logEvent(String event, String action, Map params) {
        DebugLogger.log(event, action, params);
    }

    /** An event with one parameter. */
    public static void logEvent(String key, String value, String event, String action) {
        DebugLogger.log(event, action, Collections.singletonMap(key, value));
    }

    public static void logWithParam(String key, String value, String event, String action) {
        logEvent(key, value, event, action);
    }

    public static void log(String event, String action, Map params) {
        logEvent(event, action, params);
    }

    public static void log(String key, String value, String event, String action) {
        logEvent(key, value, event, action);
    }
}
