package unnamed;

/** A BitSet as an array of 0/1 values. */
public final class BitSetAdapter extends LibraryAdapter {
    public BitSetAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.BIT_SET);
    }
}
