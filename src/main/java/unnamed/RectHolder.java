package unnamed;

import android.graphics.Rect;

/** A scratch rectangle kept by a layout helper for its measurements. */
public final class RectHolder {
    public final Rect rect = new Rect();
}
