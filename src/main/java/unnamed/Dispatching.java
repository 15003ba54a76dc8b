package unnamed;

/**
 * A continuation resumed through the dispatcher ({@link Constants3}) of its context, the way
 * kotlinx's DispatchedContinuation does: a result bound to it runs the step on that dispatcher
 * when the dispatcher asks for it, else right away on this thread.
 */
public final class Dispatching implements Binder3 {
    public final Constants3 dispatcher;
    public final Binder3 continuation;

    public Dispatching(Constants3 dispatcher, Binder3 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    /** continuation behind the dispatcher of its context; without one, continuation itself. */
    public static Binder3 intercept(Binder3 continuation) {
        if (continuation instanceof Dispatching) {
            return continuation;
        }
        Pipeline context = continuation.getBinding();
        Throwing element = context != null ? context.get(Constants3.KEY) : null;
        return element instanceof Constants3 ? new Dispatching((Constants3) element, continuation) : continuation;
    }

    /** Resumes an intercepted continuation with result. */
    public static void dispatch(Binder3 intercepted, Object result) {
        intercepted.bind(result);
    }

    @Override
    public void bind(Object result) {
        Pipeline context = continuation.getBinding();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> continuation.bind(result));
        } else {
            continuation.bind(result);
        }
    }

    @Override
    public Pipeline getBinding() {
        return continuation.getBinding();
    }
}
