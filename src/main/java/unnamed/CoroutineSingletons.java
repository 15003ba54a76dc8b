package unnamed;

/** Holds the marker a suspending step returns when it has not finished (kotlin's COROUTINE_SUSPENDED). */
public class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
