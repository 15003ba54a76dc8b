/*
 * Static pass-throughs to android.view.PointerIcon: a system icon by type, an icon from a bitmap
 * with hotspot x and y, and one loaded from a resource id, each returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.PointerIcon;

public abstract class PointerIcons {
    public static PointerIcon getSystemIcon(Context context, int index) {
        return PointerIcon.getSystemIcon(context, index);
    }

    public static PointerIcon create(Bitmap bitmap, float x, float y) {
        return PointerIcon.create(bitmap, x, y);
    }

    public static PointerIcon load(Resources res, int contentInt) {
        return PointerIcon.load(res, contentInt);
    }
}
