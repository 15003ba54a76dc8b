package unnamed;

/** A verse entry of the sectioned list; same shape as {@link GroupEntry}. */
public final class SectionEntry extends GroupEntry {
    public SectionEntry(String name, Integer number, String suffix, String text) {
        super(name, number, suffix, text);
    }
}
