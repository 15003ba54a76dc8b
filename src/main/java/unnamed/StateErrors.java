package unnamed;

import android.content.Context;

/** Failures of the component lookup. */
public final class StateErrors {
    private StateErrors() {
    }

    /** Fails because no Application is reachable from context; message is the prefix. */
    public static void fail(Context context, String message) {
        throw new IllegalStateException(message + context.getClass());
    }
}
