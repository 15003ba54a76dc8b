/*
 * Wraps Dispatchers.Default once, at class load, with its display name as a shared Dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default. */
public final class DefaultDispatchers {
    public static final Dispatcher INSTANCE = new Dispatcher(Dispatchers.getDefault(), "Dispatchers.Default");

    private DefaultDispatchers() {
    }
}
