package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** SDK extension versions (0 before Android R, where extensions do not exist). */
public final class PlatformCompat {
    public static int getAdServicesExtensionVersion() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }

    public static int getAndroidSExtensionVersion() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(31) : 0;
    }
}
