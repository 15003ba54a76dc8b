package unnamed;

import java.util.HashSet;

/** Names of the registered player modules, joined for logs (media3 MediaLibraryInfo). */
public final class VersionInfo {
    public static final HashSet modules = new HashSet();
    public static String modulesString = "media3.common";

    public static synchronized void registerModule(String name) {
        if (modules.add(name)) {
            modulesString = modulesString + ", " + name;
        }
    }
}
