package unnamed;

/** A verse entry of the grouped list: book name, chapter number, optional verse suffix, and its text. */
public class GroupEntry {
    private final String name;
    private final Integer number;
    private final String suffix;
    private final String text;
    /** The collection record's id, for removing it. */
    @JsonName("collection_id")
    private Integer id;
    /** When the entry was collected or read (epoch milliseconds); the list groups by its day. */
    @JsonName("mark_date")
    private long markDate;

    public GroupEntry(String name, Integer number, String suffix, String text) {
        this.name = name;
        this.number = number;
        this.suffix = suffix;
        this.text = text;
    }

    public final String getName() { return name; }
    public final Integer getNumber() { return number; }
    public final String getSuffix() { return suffix; }
    public final String getText() { return text; }

    public final long getMarkDate() { return markDate; }
    public final Integer getId() { return id; }
}
