package unnamed;

/** A StringBuffer as a string. */
public final class StringBufferAdapter extends LibraryAdapter {
    public StringBufferAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.STRING_BUFFER);
    }
}
