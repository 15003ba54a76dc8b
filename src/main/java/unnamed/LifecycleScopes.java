package unnamed;

/** Same accessors as {@link LifecycleScope}. */
public final class LifecycleScopes extends LifecycleScope {
    private LifecycleScopes() {
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
