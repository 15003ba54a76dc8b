package unnamed;

/** One day of the widget's check-in row: key (yyyy-MM-dd), label, day number, ShapeStyle name, filled quarters 0-4. */
public class Indicator {
    private final String date;
    private final String label;
    private final String dayOfMonth;
    private final String style;
    private final int progress;

    public Indicator(String date, String label, String dayOfMonth, String style, int progress) {
        this.date = date;
        this.label = label;
        this.dayOfMonth = dayOfMonth;
        this.style = style;
        this.progress = progress;
    }

    public String getLabel() {
        return label;
    }

    public String getStyle() {
        return style;
    }

    public int getProgress() {
        return progress;
    }
}
