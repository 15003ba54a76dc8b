/*
 * Keeps one ShapePathProvider, made when the class loads, for all callers to share.
 */
package unnamed;

/** The shared ShapePathProvider. */
public final class ShapePathProviderHolder {
    public static final ShapePathProvider INSTANCE = new ShapePathProvider();

    private ShapePathProviderHolder() {
    }
}
