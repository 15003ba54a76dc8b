/*
 * Describes one font by family, asset path and label. Its typeface field starts null and can later
 * hold the matching Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontEntry {
    public final String assetPath;
    public final String family;
    public final String label;
    public Typeface typeface;

    public FontEntry(String family, String assetPath, String label) {
        this.family = family;
        this.assetPath = assetPath;
        this.label = label;
    }
}
