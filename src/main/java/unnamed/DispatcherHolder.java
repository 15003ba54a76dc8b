/*
 * Holds the kotlinx Default and IO dispatchers once, for shared use.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared dispatchers. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    /**
     * INSTANCE is the same object as DEFAULT, not a third dispatcher.
     */
    public static final CoroutineDispatcher INSTANCE = DEFAULT;

    private DispatcherHolder() {
    }
}
