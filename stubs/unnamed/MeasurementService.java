// Stand-in: Google's measurement service is not part of the app; events are only logged locally.
package unnamed;

import android.os.Bundle;
import android.util.Log;

/** Receives measurement events and property changes and writes them to the log. */
public final class MeasurementService {
    public void logEvent(String name, String origin, Bundle params, boolean fromApp, boolean foreground, long timestamp) {
        Log.d("Measurement", origin + " " + name + " " + params + " at " + timestamp);
    }

    public void clearConditionalUserProperty(String name, String origin, Bundle params) {
        Log.d("Measurement", "clear property " + name + " " + origin + " " + params);
    }
}
