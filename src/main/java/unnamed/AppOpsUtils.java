/*
 * Static helpers for app-op lookups and checks.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsUtils {
  public static String getOpPackageName(Context context) {
    return context.getOpPackageName();
  }

  public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
    if (appOpsManager != null) {
      return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }
    // A null manager yields 1, the value of AppOpsManager.MODE_IGNORED, and no check runs.
    return 1;
  }

  public static AppOpsManager getAppOpsManager(Context context) {
    return context.getSystemService(AppOpsManager.class);
  }
}
