/*
 * Timeout that passes every call straight to a non-null delegate and returns the delegate's
 * results unchanged, so all deadline and timeout state lives in the delegate.
 */
package unnamed;

import java.io.InterruptedIOException;

/**
 * A {@link Timeout} that forwards all calls to a delegate.
 */
public final class ForwardingTimeout extends Timeout {
	/**
	 * Public and non-final, so it can be reassigned later; the constructor's null check covers
	 * only the first value.
	 */
	public Timeout delegate;

	public ForwardingTimeout(Timeout delegate) {
		if (delegate == null)
			throw new NullPointerException();
		this.delegate = delegate;
	}

	@Override
	public final Timeout I() {
		return delegate.I();
	}

	@Override
	public final Timeout II(long duration) {
		return delegate.II(duration);
	}

	@Override
	public final void throwIfReached() throws InterruptedIOException {
		delegate.throwIfReached();
	}

	@Override
	public final Timeout l() {
		return delegate.l();
	}

	@Override
	public final boolean hasDeadline() {
		return delegate.hasDeadline();
	}

	@Override
	public final Timeout deadlineNanoTime(long deadlineNanoTime) {
		return delegate.deadlineNanoTime(deadlineNanoTime);
	}

	@Override
	public final long ll() {
		return delegate.ll();
	}
}
