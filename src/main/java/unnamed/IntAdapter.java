/*
 * Wraps Gson's built-in INTEGER type adapter as a LibraryAdapter.
 */
package unnamed;

/** An int, range-checked. */
public final class IntAdapter extends LibraryAdapter {
    public IntAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.INTEGER);
    }
}
