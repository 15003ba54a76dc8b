package unnamed;

/** Sits where Gson's registry keeps its Long adapter (after the atomic ones): a long. */
public final class ObjectAdapter extends LibraryAdapter {
    public ObjectAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.LONG);
    }
}
