package unnamed;

/** Refuses to convert java.lang.Class, which has no JSON form. */
public final class ClassAdapter extends LibraryAdapter {
    public ClassAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.CLASS);
    }
}
