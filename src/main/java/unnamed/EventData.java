package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A measurement event as a script sees it: name, timestamp and parameters. */
public final class EventData {
    public String name;
    public final long timestamp;
    public final HashMap params;

    public EventData(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params != null ? new HashMap(params) : new HashMap();
    }

    /**
     * The value stored when a script sets parameter key: a parameter that held a whole number
     * keeps holding one (a new number is rounded); otherwise the new value replaces the old.
     */
    public static Object mergeParamValue(Object oldValue, Object newValue, String key) {
        if ((oldValue instanceof Long || oldValue instanceof Integer) && newValue instanceof Number) {
            return Math.round(((Number) newValue).doubleValue());
        }
        return newValue;
    }
}
