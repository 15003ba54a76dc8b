/*
 * Static pass-throughs to AppOpsManager and Context.getSystemService that add no logic.
 * noteProxyOpNoThrow returns a mode where noteProxyOp may throw SecurityException.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsProxy {
  public static int noteProxyOp(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
    return appOpsManager.noteProxyOp(op, proxiedPackageName);
  }

  public static <T> T getService(Context context, Class<T> serviceClass) {
    return context.getSystemService(serviceClass);
  }

  public static String permissionToOp(String permission) {
    return AppOpsManager.permissionToOp(permission);
  }

  public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
    return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
  }
}
