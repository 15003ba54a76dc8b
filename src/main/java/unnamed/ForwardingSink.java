/*
 * Wraps another Sink and passes timeout, close and flush straight through to it; subclasses
 * override only what they need to change.
 */
package unnamed;

import java.util.Objects;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(final Sink delegate) {
        // A null delegate is rejected here, so forwarded calls cannot meet a null target later.
        Objects.requireNonNull((Object) delegate);
        this.delegate = delegate;
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        // Prints as the runtime subclass name followed by the delegate in parentheses.
        final StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append('(');
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }
}
