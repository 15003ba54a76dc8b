package unnamed;

/** A group of loader entries, addressed by slot. */
public class EntryGroup {
    public final LoaderArgs[] entries;

    public EntryGroup(LoaderArgs[] entries) {
        this.entries = entries;
    }
}
