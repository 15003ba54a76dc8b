/*
 * Immutable pair of x and y float offsets tagged with a name.
 */
package unnamed;

public final class NamedOffset {
    public final String name;
    public final float offsetX;
    public final float offsetY;

    public NamedOffset(String name, float offsetX, float offsetY) {
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
