/*
 * Uses Gson's built-in float type adapter for JSON values.
 */
package unnamed;

/** A float. */
public final class FloatAdapter extends LibraryAdapter {
    public FloatAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.FLOAT);
    }
}
