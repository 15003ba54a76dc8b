package unnamed;

/**
 * Sizes of a widget date card in dp: the card, its corner radius, the day number (title) and month
 * (subtitle) text sizes, and the text's top and bottom padding.
 */
public final class CardDimensions {
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float titleSize;
    public final float subtitleSize;
    public final float topPadding;
    public final float bottomPadding;

    public CardDimensions(float width, float height, float cornerRadius, float titleSize, float subtitleSize,
            float topPadding, float bottomPadding) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }
}
