package unnamed;

/** Holder of the application-wide scope. */
public final class ApplicationScopes {
    public static final CoroutineScopeHolder instance = LifecycleScope.APP;

    private ApplicationScopes() {
    }
}
