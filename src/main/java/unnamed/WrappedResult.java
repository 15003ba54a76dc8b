/*
 * Wraps one value whose equality and hash decide the wrapper's, null included; toString prints an
 * exception holder as it is and anything else as Success(value).
 */
package unnamed;

/** A boxed kotlin.Result: the value, or an ExceptionHolder. */
public final class WrappedResult {
    public final Object value;

    public WrappedResult(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedResult && java.util.Objects.equals(value, ((WrappedResult) other).value);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, matching equals treating two null values as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value instanceof ExceptionHolder ? value.toString() : "Success(" + value + ')';
    }
}
