package unnamed;

/** The data a list item shows. */
public interface EntryData {
}
