/*
 * Mutable holder of layout state with only public fields and no methods; ints start at zero,
 * booleans at false and the anchor at null until a caller sets them.
 */
package unnamed;

public final class LayoutFlags {
    public boolean recycle;
    public boolean infinite;
    public int available;
    public int position;
    public boolean preLayout;
    public int offset;
    public int direction;
    public int itemDirection;
    public int startLine;
    public int endLine;
    public int extraSpace;
    public int scrollOffset;
    public LayoutAnchor anchor;
    public boolean reversed;
    public boolean stopInFocusable;
    public boolean visible;
}
