package unnamed;

/** A row of the listen history: what was played and how far (progress). Any value may be absent. */
public final class ListenHistoryItem {
    private final Integer contentId;
    private final Integer chapter;
    private final String title;
    private final String subtitle;
    private final Double progress;

    public ListenHistoryItem(Integer contentId, Integer chapter, String title, String subtitle, Double progress) {
        this.contentId = contentId;
        this.chapter = chapter;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
    }

    public final Integer getContentId() { return contentId; }
    public final Integer getChapter() { return chapter; }
    public final String getTitle() { return title; }
    public final String getSubtitle() { return subtitle; }
    public final Double getProgress() { return progress; }
}
