/*
 * Subclasses CoroutineLauncher to add createSharedState, which passes its arguments unchanged to
 * launch, so the same mask bits and null defaults apply.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** {@link CoroutineLauncher#launch} under the name createSharedState. */
public class CoroutineBuilders extends CoroutineLauncher {
    protected CoroutineBuilders() {
    }

    public static LaunchedJob createSharedState(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }
}
