package unnamed;

import java.util.Arrays;

/** Growable unknown-field set; the shared DEFAULT_INSTANCE is empty and frozen. */
public final class UnknownFieldStore extends UnknownFields {
    public static final UnknownFieldStore DEFAULT_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);
    public boolean mutable;

    public UnknownFieldStore(int count, int[] tags, Object[] values, boolean mutable) {
        super(count, tags, values);
        this.mutable = mutable;
    }

    /** Appends a value (Long, Integer, ByteSequence or a group's UnknownFieldStore) under its tag. */
    public final void addField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int size = count < 4 ? 8 : count + (count >> 1);
            tags = Arrays.copyOf(tags, size);
            values = Arrays.copyOf(values, size);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }
}
