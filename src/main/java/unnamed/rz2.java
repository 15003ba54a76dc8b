/*
 * Offers two names for Kotlin's closeFinally. It closes the resource, and when cause is non-null,
 * a failure while closing is added to cause as suppressed instead of thrown.
 */
package unnamed;

import java.io.Closeable;

/** kotlin.io CloseableKt.closeFinally: closes, keeping the first failure. */
public class rz2 {
    public static void II(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
