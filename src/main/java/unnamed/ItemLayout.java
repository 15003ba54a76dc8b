/*
 * Immutable holder for an item's start and end coordinates, an enabled flag and alpha, scale and
 * rotation values, with no behavior beyond storing them.
 */
package unnamed;

public final class ItemLayout {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final boolean enabled;
    public final float alpha;
    public final float scale;
    public final float rotation;

    public ItemLayout(float startX, float startY, float endX, float endY, boolean enabled, float alpha, float scale, float rotation) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.enabled = enabled;
        this.alpha = alpha;
        this.scale = scale;
        this.rotation = rotation;
    }
}
