package unnamed;

/** A drawable resource image, as the Bible widget names it (see ResourceImage). */
public final class ResourcePainter extends ResourceImage {
    public ResourcePainter(int resId) {
        super(resId);
    }
}
