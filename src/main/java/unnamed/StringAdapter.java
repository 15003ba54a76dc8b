package unnamed;

/** A string; numbers and booleans read as their text. */
public final class StringAdapter extends LibraryAdapter {
    public StringAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.STRING);
    }
}
