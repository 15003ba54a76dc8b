package unnamed;

/** A URL as its text. */
public final class UrlAdapter extends LibraryAdapter {
    public UrlAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.URL);
    }
}
