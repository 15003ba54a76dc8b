/*
 * Single shared lookup of AnimationComposition values by string key in a BoundedCache sized 20; a
 * null key returns null.
 */
package unnamed;

public final class ColorCache {
    public static final ColorCache INSTANCE = new ColorCache();
    public final BoundedCache cache = new BoundedCache(20);

    public final AnimationComposition getCached(String string) {
        if (string == null) return null;

        return (AnimationComposition) this.cache.get(string);
    }
}
