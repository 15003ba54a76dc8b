package unnamed;

/** Shared per-thread drawing scratch. */
public final class DrawUtils {
    /** Four floats per thread, for mapping points through a matrix. */
    public static final IndexedThreadLocal sharedLocal = new IndexedThreadLocal(0);

    private DrawUtils() {
    }
}
