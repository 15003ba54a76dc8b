package unnamed;

import java.time.LocalDate;

/** The style of one calendar date (BibleUiFunction kinds 1 and 2); a date with a record gets a border. */
public class DayVisualState extends DayStyle {
    public final LocalDate date;
    /** The date has a record (a holiday), drawn highlighted. */
    public final boolean marked;

    public DayVisualState(LocalDate date, int background, int foreground, int steps, boolean border, boolean marked) {
        super(background, foreground, steps, border);
        this.date = date;
        this.marked = marked;
    }
}
