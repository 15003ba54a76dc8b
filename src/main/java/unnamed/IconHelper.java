/*
 * Static readers that cast an Object to an android Icon, so any other object throws
 * ClassCastException. Uri and resource reads also throw if the icon is of another type.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconHelper {
    public static int readType(Object object) {
        return ((Icon) object).getType();
    }

    public static Uri readUri(Object object) {
        return ((Icon) object).getUri();
    }

    public static int readResId(Object object) {
        return ((Icon) object).getResId();
    }

    public static String readResPackage(Object object) {
        return ((Icon) object).getResPackage();
    }
}
