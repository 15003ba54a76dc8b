package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Argument checks of the runtime, and kotlinx runBlocking for Java callers. */
public class ProtoEnums {
    /**
     * Runs block in a new coroutine and waits for it on this thread. An interrupt while waiting
     * restores the thread's interrupt flag and ends the wait with an unchecked exception.
     */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
