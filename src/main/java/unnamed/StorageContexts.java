/*
 * Static wrappers over Context storage calls: the app's data directory, a context backed by
 * device-protected storage, and whether a context already uses that storage.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class StorageContexts {
    public static File getDataDirectory(Context context) {
        return context.getDataDir();
    }

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
