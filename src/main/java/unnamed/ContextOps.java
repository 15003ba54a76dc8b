package unnamed;

/** Coroutine context arithmetic on Pipeline contexts. */
public final class ContextOps {
    private ContextOps() {
    }

    /** The context with element added; an element with the same key is replaced. */
    public static Pipeline plus(Pipeline context, Object element) {
        return context.plus(element);
    }
}
