/*
 * Hands short conversion to Gson's built-in SHORT type adapter through LibraryAdapter.
 */
package unnamed;

/** A short, range-checked. */
public final class ShortAdapter extends LibraryAdapter {
    public ShortAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.SHORT);
    }
}
