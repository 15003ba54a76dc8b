package unnamed;

/** A long-lived coroutine scope held by a singleton. */
public interface CoroutineScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
