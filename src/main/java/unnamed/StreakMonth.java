package unnamed;

import java.util.List;

/** One month of check-in streak data; month is year * 100 + month (e.g. 202612). */
public class StreakMonth {
    public int month;
    /** Signed days of the month, as yyyyMMdd numbers (e.g. 20261215). */
    public List days;
    public int currentStreak;
    public int longestStreak;
}
