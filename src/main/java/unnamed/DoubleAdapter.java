/*
 * Wraps Gson's built-in double type adapter as a LibraryAdapter.
 */
package unnamed;

/** A double. */
public final class DoubleAdapter extends LibraryAdapter {
    public DoubleAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.DOUBLE);
    }
}
