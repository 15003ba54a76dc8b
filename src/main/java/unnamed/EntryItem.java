package unnamed;

/** One element of a media entry's item list; it carries no data of its own. */
public final class EntryItem {
}
