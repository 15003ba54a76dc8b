package unnamed;

/** An AtomicIntegerArray as an array of ints. */
public final class AtomicIntegerArrayAdapter extends LibraryAdapter {
    public AtomicIntegerArrayAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.ATOMIC_INTEGER_ARRAY);
    }
}
