/*
 * Mutable holder for four integer edges: bottom, left, right and top.
 */
package unnamed;

public final class Bounds {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
