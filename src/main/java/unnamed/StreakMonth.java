package unnamed;

import java.util.List;

/** One month of check-in streak data; month is year * 100 + month (e.g. 202612). */
public class StreakMonth {
    public int month;
    /** Signed days of the month, as yyyy-MM-dd strings. */
    public List<String> days;
    public int currentStreak;
    public int longestStreak;
}
