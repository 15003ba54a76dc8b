package unnamed;

/** A URI as its text. */
public final class UriAdapter extends LibraryAdapter {
    public UriAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.URI);
    }
}
