package unnamed;

/** One story of a group: the story, its section, and its place in the group (index of count). */
public final class StoryItemRow extends GridItem {
    public final StoryItem item;
    public final int section;

    public StoryItemRow(StoryItem item, int section, int index, int count) {
        super(index, count);
        this.item = item;
        this.section = section;
    }
}
