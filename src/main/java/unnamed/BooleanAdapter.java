package unnamed;

/** A Boolean, also read from the strings "true"/"false". */
public final class BooleanAdapter extends LibraryAdapter {
    public BooleanAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.BOOLEAN);
    }
}
