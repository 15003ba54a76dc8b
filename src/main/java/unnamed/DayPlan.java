package unnamed;

import java.util.List;

/** One day of a story plan: its title, the passages to read, and whether the day is completed. */
public class DayPlan {
    @JsonKey("title")
    private final String title;
    @JsonKey("items")
    private final List<StoryDayItem> items;
    @JsonKey("completed")
    private final boolean completed;
    /** The day's position in its plan, which the day-content request names. */
    @JsonKey("index")
    private int index;

    public DayPlan(String title, List<StoryDayItem> items, boolean completed) {
        this.title = title;
        this.items = items;
        this.completed = completed;
    }

    public final String getTitle() {
        return title;
    }

    public final List<StoryDayItem> getItems() {
        return items;
    }

    /** The day's passages (the items of the day). */
    public final List<StoryDayItem> getVerses() {
        return items;
    }

    public final int getIndex() {
        return index;
    }

    public final boolean isCompleted() {
        return completed;
    }

    /** A copy of the day marked completed. */
    public static DayPlan markCompleted(DayPlan plan) {
        DayPlan done = new DayPlan(plan.title, plan.items, true);
        done.index = plan.index;
        return done;
    }
}
