/*
 * Holds a Context and a list of lowercase keywords naming foldable phone models, and reads the
 * app's own version code from the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.List;

public final class FoldableDeviceChecker {
    public static final List FOLDABLE_KEYWORDS = ViewBinder.listOf(new String[]{
            "fold", "flip", "zfold", "zflip", "pixelfold",
            "razr", "findn", "oneplusopen", "oppoopen",
            "mixfold", "matex", "matexs", "pocket", "magicv",
            "magicvs", "xfold", "xflip", "surfaceduo",
            "zenfonfold", "phantomv"
    });
    public final Context context;

    public FoldableDeviceChecker(Context context) {
        this.context = context;
    }

    public final int getVersionCode() {
        Context context = this.context;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is narrowed to int, keeping its low 32 bits; older
            // releases read the int field.
            return Build.VERSION.SDK_INT >= 28 ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (Exception e) {
            // Any failure, such as the package not being found, yields 1.
            return 1;
        }
    }
}
