package unnamed;

/** A list row carrying the value its click hands on. */
public class EntryRow {
    public final Object value;

    public EntryRow(Object value) {
        this.value = value;
    }
}
