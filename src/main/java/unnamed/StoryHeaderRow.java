package unnamed;

/** The header of one story section (the featured block or a group): title, subtitle, section index. */
public final class StoryHeaderRow extends HeaderItem {
    public final String title;
    public final String subtitle;
    public final int section;

    public StoryHeaderRow(String title, String subtitle, int section) {
        this.title = title;
        this.subtitle = subtitle;
        this.section = section;
    }
}
