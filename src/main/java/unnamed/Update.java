package unnamed;

/** A byte range update for a loader entry: where it starts and how long it is (-1 when unknown). */
public final class Update {
    public final int offset;
    public final long length;

    public Update(int offset, long length) {
        this.offset = offset;
        this.length = length;
    }
}
