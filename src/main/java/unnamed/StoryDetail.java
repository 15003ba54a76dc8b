package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A story plan as answered by STORY_DETAIL: id, title, cover image and its days. */
public final class StoryDetail {
    @JsonKey("id")
    private final int id;
    @JsonKey("title")
    private final String title;
    @JsonKey("cover_url")
    private final String coverUrl;
    @JsonKey("days")
    private final List<DayPlan> days;
    @JsonKey("subtitle")
    private String subtitle;

    public StoryDetail(int id, String title, String coverUrl, List<DayPlan> days) {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.days = days;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final List<DayPlan> getDays() {
        return days;
    }

    /** A copy of the story with its days replaced. */
    public static StoryDetail withDays(StoryDetail detail, ArrayList<DayPlan> days) {
        StoryDetail copy = new StoryDetail(detail.id, detail.title, detail.coverUrl, days);
        copy.subtitle = detail.subtitle;
        return copy;
    }
}
