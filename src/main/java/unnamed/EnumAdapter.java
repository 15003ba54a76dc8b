package unnamed;

/** Sits where Gson's registry keeps its boolean-as-string adapter (after BitSet): a Boolean written as a string. */
public final class EnumAdapter extends LibraryAdapter {
    public EnumAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.BOOLEAN_AS_STRING);
    }
}
