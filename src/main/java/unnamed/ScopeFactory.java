package unnamed;

/** A scope over a {@link Pipeline} context. */
public final class ScopeFactory {
    public final Pipeline context;

    private ScopeFactory(Pipeline context) {
        this.context = context;
    }

    public static ScopeFactory create(Pipeline context) {
        return new ScopeFactory(context);
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
