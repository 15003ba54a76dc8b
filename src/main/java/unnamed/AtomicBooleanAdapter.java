package unnamed;

/** An AtomicBoolean as its boolean value. */
public final class AtomicBooleanAdapter extends LibraryAdapter {
    public AtomicBooleanAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.ATOMIC_BOOLEAN);
    }
}
