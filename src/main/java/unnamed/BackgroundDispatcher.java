/*
 * Holds one shared Dispatcher that wraps the coroutine IO dispatcher, labelled "Dispatchers.IO",
 * and it cannot be instantiated.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO, for blocking work. */
public final class BackgroundDispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher(Dispatchers.getIO(), "Dispatchers.IO");

    private BackgroundDispatcher() {
    }
}
