/*
 * Reads the running app's own PackageInfo by its package name with no extra flags.
 * NameNotFoundException from the lookup is passed to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoUtil {
    public static PackageInfo getPackageInfo(final PackageManager pm,
                                      final Context context) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(
                context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0L));
    }
}
