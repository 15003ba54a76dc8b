package unnamed;

import android.content.Context;

/** The application context the dependency graph hands out (Hilt's application-context module). */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
