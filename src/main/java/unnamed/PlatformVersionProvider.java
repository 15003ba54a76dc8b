/*
 * Each call builds a fresh PlatformFunction named internal.platform, whose properties map holds a
 * getVersion PlatformFunction, and returns it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformVersionProvider implements Callable {
    public static final PlatformVersionProvider DEFAULT = new PlatformVersionProvider();

    @Override
    public final Object call() {
        CallableValue platform = new PlatformFunction(4, "internal.platform");

        PlatformFunction versionFunction = new PlatformFunction(3, "getVersion");
        platform.properties.put("getVersion", versionFunction);

        return platform;
    }
}
