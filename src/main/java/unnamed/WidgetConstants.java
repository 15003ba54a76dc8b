/*
 * Static widget constants: the home Uri and 25 background names, prayer_bgN followed by prayer_bg1
 * through prayer_bg24, passed through EdgeToEdgeUtils.toUnmodifiable.
 */
package unnamed;

import android.net.Uri;

public abstract class WidgetConstants {
    public static final Uri HOME_URI;
    public static final StringCollection PRAYER_BACKGROUNDS;

    static {
        Uri url = Uri.parse("sampleapp://home?from=widget");
        url.getClass();
        HOME_URI = url;
        StringCollection result = new StringCollection();
        result.add("prayer_bgN");
        for (int i = 1; i < 25; i++) {
            result.add("prayer_bg" + i);
        }
        PRAYER_BACKGROUNDS = EdgeToEdgeUtils.toUnmodifiable(result);
    }
}
