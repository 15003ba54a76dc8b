package unnamed;

/**
 * Saves and restores thread state for a context around a block. The {@link Pipeline} contexts
 * carry no thread-bound elements, so there is nothing to switch: save answers NO_ELEMENTS.
 */
public final class ThreadContextUtil {
    public static final Object NO_ELEMENTS = new Object();

    private ThreadContextUtil() {
    }

    public static Object save(Pipeline context, Object countOrElement) {
        return NO_ELEMENTS;
    }

    public static void restore(Pipeline context, Object oldState) {
        if (oldState != NO_ELEMENTS) {
            throw new IllegalStateException("Unknown thread context state " + oldState);
        }
    }
}
