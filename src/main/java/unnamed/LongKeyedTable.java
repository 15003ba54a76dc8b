/*
 * Keyed table operations over long values, with CueGroup entries inserted.
 */
package unnamed;

public interface LongKeyedTable {
    long getOffset(long value);

    void clear();

    Queue2 getEntry(long value);

    void remove(long value);

    long getNext(long value);

    boolean insert(CueGroup entry, long value);
}
