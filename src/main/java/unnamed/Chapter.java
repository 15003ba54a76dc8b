package unnamed;

import java.util.List;

/** A story day as opened in the reading screen; its title shows on the card. */
public final class Chapter extends DayPlan {
    public Chapter(String title, List<StoryDayItem> items, boolean completed) {
        super(title, items, completed);
    }

    public final String getCardTitle() {
        return getTitle();
    }
}
