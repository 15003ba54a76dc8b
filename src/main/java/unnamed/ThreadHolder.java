/*
 * ThreadContext that reports the single thread fixed at construction.
 */
package unnamed;

public final class ThreadHolder extends ThreadContext {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
