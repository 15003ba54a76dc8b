package unnamed;

/** Builds "prefix + index + middle + size" messages for range errors; hint sizes the builder. */
public final class IndexMessages {
    public static String format(int size, int index, byte hint, String prefix, String middle) {
        return new StringBuilder(hint + 20).append(prefix).append(index).append(middle).append(size).toString();
    }
}
