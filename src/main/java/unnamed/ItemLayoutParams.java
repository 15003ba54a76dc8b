/*
 * Immutable set of layout values for one item: margins, paddings, an inset group, gravity, weight,
 * and width and height bounds.
 */
package unnamed;

public final class ItemLayoutParams {
    public final int marginStart;
    public final InsetGroup insets;
    public final int marginEnd;
    public final int paddingStart;
    public final int paddingEnd;
    public final int gravity;
    public final float weight;
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    /**
     * Values are stored as given, with no clamping or checks, so a minWidth above maxWidth or a
     * null insetGroup is kept. Note that insetGroup sits between marginStart and marginEnd, so
     * positional calls must follow this order.
     */
    public ItemLayoutParams(int marginStart, InsetGroup insetGroup, int marginEnd, int paddingStart, int paddingEnd,
                            int gravity, float weight, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.marginStart = marginStart;
        this.insets = insetGroup;
        this.marginEnd = marginEnd;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.gravity = gravity;
        this.weight = weight;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }
}
