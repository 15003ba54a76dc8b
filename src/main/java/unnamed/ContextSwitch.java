package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx withContext as the Recomposer copy calls it, with its continuation. */
public final class ContextSwitch {
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
