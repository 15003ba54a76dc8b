package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine-context key of Room's transaction element, set while inside a suspending transaction. */
public final class r82 {
    public static final CoroutineContext.Key<?> lI1 = androidx.room.TransactionElement.Key;

    private r82() {
    }
}
