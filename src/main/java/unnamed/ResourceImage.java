/*
 * Identifies a drawable resource image by its id alone, so any two instances with the same resId
 * are equal and hash alike.
 */
package unnamed;

/** An image from a drawable resource (Glance's AndroidResourceImageProvider). */
public class ResourceImage implements OverlayState {
    public final int resId;

    public ResourceImage(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceImage && ((ResourceImage) o).resId == resId;
    }

    /**
     * The id itself is the hash, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return resId;
    }

    @Override
    public String toString() {
        return "AndroidResourceImageProvider(resId=" + resId + ")";
    }
}
