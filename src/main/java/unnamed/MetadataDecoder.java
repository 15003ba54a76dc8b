package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Base of metadata decoders, which turn one buffer into its entries; also holds shared helpers
 * for closing resources and for the reflective trace calls of old platforms.
 */
public abstract class MetadataDecoder {
    /** The app's trace tag (Trace.TRACE_TAG_APP). */
    public static long traceTag = 1L << 12;
    /** Trace.asyncTraceEnd, looked up once. */
    public static Method asyncTraceEndMethod;

    /** Decodes {@code buffer}, the data of {@code inputBuffer}; null if it holds no entries. */
    public abstract Object parse(MetadataInputBuffer inputBuffer, ByteBuffer buffer);

    /** Closes {@code closeable}, adding a failure to {@code cause} if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Trace section names are at most 127 characters. */
    public static String toSectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    /** Rethrows what a reflective trace call threw; logs a failed lookup. */
    public static void handleReflectionError(String methodName, Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }
}
