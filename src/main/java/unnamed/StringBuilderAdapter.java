package unnamed;

/** A StringBuilder as a string. */
public final class StringBuilderAdapter extends LibraryAdapter {
    public StringBuilderAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.STRING_BUILDER);
    }
}
