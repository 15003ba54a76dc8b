package unnamed;

import android.content.Context;

/** The application context that constraint trackers register with. */
public class TrackerContext {
    public final Context context;

    public TrackerContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
