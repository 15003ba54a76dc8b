/*
 * Pairs a dispatcher for blocking work with one for computing work. DEFAULT uses the IO and
 * Default dispatchers of kotlinx.coroutines.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers for background (blocking) and computing work. */
public final class ThreadPools {
    public static final ThreadPools DEFAULT = new ThreadPools(Dispatchers.getIO(), Dispatchers.getDefault());

    public final CoroutineDispatcher background;
    public final CoroutineDispatcher computation;

    /**
     * Both dispatchers are passed in, so callers can use others than DEFAULT's.
     */
    public ThreadPools(CoroutineDispatcher background, CoroutineDispatcher computation) {
        this.background = background;
        this.computation = computation;
    }
}
