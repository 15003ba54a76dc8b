package unnamed;

/** How a chapter chip is drawn: its colour, the chapter's read progress (0..1) and the number's colour. */
public final class ProgressStyle {
    public final int color;
    public final float progress;
    public final int textColor;

    public ProgressStyle(int color, float progress, int textColor) {
        this.color = color;
        this.progress = progress;
        this.textColor = textColor;
    }
}
