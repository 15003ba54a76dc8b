package unnamed;

/** An entry of a list kept sorted by location, searched by binary search. */
public final class AnchorEntry {
    public final int location;

    public AnchorEntry(int location) {
        this.location = location;
    }
}
