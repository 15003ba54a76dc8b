package unnamed;

/** An AtomicInteger as its int value. */
public final class AtomicIntegerAdapter extends LibraryAdapter {
    public AtomicIntegerAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.ATOMIC_INTEGER);
    }
}
