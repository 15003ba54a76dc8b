package unnamed;

/** Sizes of a glass panel in dp: its width and height, corner radius and the content's start and end insets. */
public final class PanelStyle {
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float startInset;
    public final float endInset;

    public PanelStyle(float width, float height, float cornerRadius, float startInset, float endInset) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.startInset = startInset;
        this.endInset = endInset;
    }
}
