package unnamed;

/**
 * A function of one argument; the app's one-value listeners and transforms. Some callers name
 * the call apply or onItemEvent.
 */
public interface IntCallback extends kotlin.jvm.functions.Function1, ChatCallback {
    default Object apply(Object value) {
        return invoke(value);
    }

    default Object onItemEvent(Object value) {
        return invoke(value);
    }
}
