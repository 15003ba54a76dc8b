/*
 * Static pass-throughs that forward system service lookup, service name lookup and color lookup
 * straight to the given Context.
 */
package unnamed;

import android.content.Context;

public abstract class ContextUtils {
    public static <T> T getSystemService(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }

    public static int getColor(Context context, int i) {
        return context.getColor(i);
    }

    public static String getSystemServiceName(Context context, Class<?> cls) {
        return context.getSystemServiceName(cls);
    }
}
