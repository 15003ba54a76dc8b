package unnamed;

/** Starts a created coroutine by resuming it with its first value. */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static void startCoroutine(Binder3 coroutine, Object value) {
        coroutine.bind(value);
    }
}
