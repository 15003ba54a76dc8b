package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Measurement settings read from the app's manifest. isEnabled answers whether screens are
 * reported automatically (meta-data google_analytics_automatic_screen_reporting_enabled, true when
 * absent or unreadable).
 */
public final class MeasurementConfig {
    private final Context context;

    public MeasurementConfig(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null || metaData.getBoolean("google_analytics_automatic_screen_reporting_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
