package unnamed;

import java.util.List;

/** A titled group of stories on the explore story page; the featured block is one too. */
public final class StoryGroup {
    private final String title;
    private final String subtitle;
    private final List<StoryItem> items;

    public StoryGroup(String title, String subtitle, List<StoryItem> items) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    public final String getTitle() { return title; }
    public final String getSubtitle() { return subtitle; }
    public final List<StoryItem> getItems() { return items; }
}
