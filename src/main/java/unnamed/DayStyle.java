package unnamed;

/** How one calendar day cell is drawn: fill and text colours, a border, and check-in steps done (0-4). */
public class DayStyle {
    public final int background;
    public final int foreground;
    public final int streakIndex;
    public final boolean border;

    public DayStyle(int background, int foreground, int streakIndex, boolean border) {
        this.background = background;
        this.foreground = foreground;
        this.streakIndex = streakIndex;
        this.border = border;
    }
}
