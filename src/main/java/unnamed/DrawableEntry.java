/*
 * Immutable holder that pairs a Drawable with an enabled flag, display options and a label, each
 * stored exactly as passed to the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableEntry {
    public final Drawable drawable;
    public final boolean enabled;
    public final DrawableOptions options;
    public final String label;

    public DrawableEntry(Drawable drawable, boolean z, DrawableOptions drawableOptions, String str) {
        this.drawable = drawable;
        this.enabled = z;
        this.options = drawableOptions;
        this.label = str;
    }
}
