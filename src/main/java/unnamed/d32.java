package unnamed;

import kotlin.Lazy;

/**
 * A lazy value for one thread (kotlin's unsafe lazy): the initializer runs on the first read and
 * is then dropped.
 */
public final class d32 implements Lazy {
    private Listener initializer;
    private Object value = SharedCache.UNINITIALIZED;

    public d32(Listener initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (value == SharedCache.UNINITIALIZED) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != SharedCache.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
