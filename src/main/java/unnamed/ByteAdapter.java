/*
 * Hands Gson's built-in BYTE type adapter to LibraryAdapter.
 */
package unnamed;

/** A byte, range-checked. */
public final class ByteAdapter extends LibraryAdapter {
    public ByteAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.BYTE);
    }
}
