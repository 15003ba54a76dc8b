package unnamed;

/** A row of the listen history list: title, subtitle and progress as a fraction 0..1 (null if unknown). */
public class ListenRecord {
    private final String title;
    private final String subtitle;
    private final Double progress;

    public ListenRecord(String title, String subtitle, Double progress) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Double getProgress() {
        return progress;
    }
}
