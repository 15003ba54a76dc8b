/*
 * Forwards every dispatch question and block of work unchanged to a wrapped dispatcher, adding
 * only a name that toString returns wherever the dispatcher is printed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A dispatcher that hands its work to another dispatcher. */
public class Dispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;
    private final String name;

    public Dispatcher(CoroutineDispatcher delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Asking the delegate keeps its own rule for running work inline or posting it.
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return name;
    }
}
