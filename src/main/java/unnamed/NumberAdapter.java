package unnamed;

/** Any number, kept as its text until used. */
public final class NumberAdapter extends LibraryAdapter {
    public NumberAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.LAZILY_PARSED_NUMBER);
    }
}
