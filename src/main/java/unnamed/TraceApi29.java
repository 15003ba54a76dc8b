package unnamed;

/** Async trace sections on API 29+ (androidx.tracing's TraceApi29Impl). */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static void endAsyncSection(String methodName, int cookie) {
        android.os.Trace.endAsyncSection(methodName, cookie);
    }
}
