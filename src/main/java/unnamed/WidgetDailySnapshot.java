/*
 * Holds one day's widget content in read-only fields filled by the constructor and read through
 * getters. The list getters return the stored ArrayLists themselves, so a change made through them
 * alters this snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the home screen widgets show for one day; saved as JSON in files/widget/widget_daily_snapshot.json. */
public class WidgetDailySnapshot {
    private final String dateKey;
    private final String phraseText;
    private final String secondaryText;
    private final String background;
    private final ArrayList<Indicator> indicators;
    private final ArrayList<WidgetFeast> feasts;
    private final String languageTag;
    /** Seconds since the epoch, with fraction. */
    private final double updatedAt;
    private final String checkInTitle;
    private final String calendarTitle;
    private final String prayerTitle;

    /**
     * Arguments are stored as given, with no copying or null checks.
     */
    public WidgetDailySnapshot(String dateKey, String phraseText, String secondaryText, String background,
            ArrayList<Indicator> indicators, ArrayList<WidgetFeast> feasts, String languageTag, double updatedAt,
            String checkInTitle, String calendarTitle, String prayerTitle) {
        this.dateKey = dateKey;
        this.phraseText = phraseText;
        this.secondaryText = secondaryText;
        this.background = background;
        this.indicators = indicators;
        this.feasts = feasts;
        this.languageTag = languageTag;
        this.updatedAt = updatedAt;
        this.checkInTitle = checkInTitle;
        this.calendarTitle = calendarTitle;
        this.prayerTitle = prayerTitle;
    }

    /** The empty snapshot, when no saved one loads. */
    public WidgetDailySnapshot() {
        // Text fields become empty strings and both lists empty, so readers of those need no null
        // checks; background and the three titles stay null, and updatedAt 0.0 is the epoch
        // itself.
        this("", "", "", null, new ArrayList<>(), new ArrayList<>(), "", 0.0, null, null, null);
    }

    public String getDateKey() {
        return dateKey;
    }

    public String getPhraseText() {
        return phraseText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getBackground() {
        return background;
    }

    public List<WidgetFeast> getFeasts() {
        return feasts;
    }

    /**
     * The value keeps its fraction: 1.5 means one and a half seconds after the epoch.
     */
    public double getUpdatedAt() {
        return updatedAt;
    }

    public List<Indicator> getIndicators() {
        return indicators;
    }

    /**
     * Empty in the default snapshot, not null.
     */
    public String getLanguageTag() {
        return languageTag;
    }

    public String getPrayerTitle() {
        return prayerTitle;
    }

    public String getCheckInTitle() {
        return checkInTitle;
    }

    public String getCalendarTitle() {
        return calendarTitle;
    }
}
