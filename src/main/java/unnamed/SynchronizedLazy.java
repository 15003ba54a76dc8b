/*
 * Computes a value once on first request using double-checked locking: volatile _value starts as a
 * sentinel, and the initializer is dropped after it runs.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue, Serializable {
    public Listener initializer;
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazy(Listener initializer) {
        this.initializer = initializer;
        this._value = SharedCache.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object obj = this._value;
        SharedCache collectMap = SharedCache.UNINITIALIZED;
        if (obj != collectMap) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this._value;
            // Re-check under the lock so only one thread runs the initializer; if invoke throws,
            // the sentinel stays and a later call retries.
            if (obj == collectMap) {
                Listener init = this.initializer;
                obj = init.invoke();
                _value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Reports state without triggering initialization.
        if (this._value != SharedCache.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
