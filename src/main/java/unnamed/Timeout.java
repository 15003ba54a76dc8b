package unnamed;

import java.io.InterruptedIOException;

/** A time limit for one operation (timeout, in nanoseconds) and a point in time for all (deadline). */
public class Timeout {
    /** A timeout that never expires and ignores settings. */
    public static final Timeout NONE = new Timeout() {
        @Override
        public Timeout II(long nanos) {
            return this;
        }

        @Override
        public Timeout deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void throwIfReached() {
        }
    };

    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    /** Sets the timeout, in nanoseconds; 0 means none. */
    public Timeout II(long nanos) {
        if (nanos < 0) {
            throw new IllegalArgumentException("timeout < 0: " + nanos);
        }
        timeoutNanos = nanos;
        return this;
    }

    /** The timeout in nanoseconds; 0 means none. */
    public long ll() {
        return timeoutNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    /** Clears the timeout. */
    public Timeout I() {
        timeoutNanos = 0;
        return this;
    }

    /** Clears the deadline. */
    public Timeout l() {
        hasDeadline = false;
        return this;
    }

    public final Timeout clearTimeout() {
        return I();
    }

    public final Timeout clearDeadline() {
        return l();
    }

    /** Throws when the thread is interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
