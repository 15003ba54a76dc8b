package unnamed;

/** Same marker as {@link CoroutineSingletons#COROUTINE_SUSPENDED}. */
public final class SuspensionState extends CoroutineSingletons {
}
