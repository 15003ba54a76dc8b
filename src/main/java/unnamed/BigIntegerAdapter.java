/*
 * Wraps Gson's built-in BigInteger type adapter as a LibraryAdapter.
 */
package unnamed;

/** A BigInteger. */
public final class BigIntegerAdapter extends LibraryAdapter {
    public BigIntegerAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.BIG_INTEGER);
    }
}
