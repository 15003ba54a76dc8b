/*
 * Thin static wrappers over android.os.Trace; an async section ends only when endAsyncSection gets
 * the same name and cookie that were passed to beginAsyncSection.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections {

    public static void beginAsyncSection(String methodName, int cookie) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(String methodName, int cookie) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
