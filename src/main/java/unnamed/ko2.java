/*
 * Exposes CoroutineLauncher.launch as the static method I1l and returns its LaunchedJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** {@link CoroutineLauncher#launch} under the name I1l. */
public final class ko2 extends CoroutineLauncher {
    private ko2() {
    }

    /**
     * Each argument, mask included, goes to launch unchanged.
     */
    public static LaunchedJob I1l(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }
}
