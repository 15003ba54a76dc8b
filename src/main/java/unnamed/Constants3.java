/*
 * Defines a dispatcher base that keys itself as the continuation interceptor. Through
 * limitedParallelism it can wrap any dispatcher so that at most a fixed number of drain loops run
 * on it at once. Limited queues every block. A dispatch that finds a free slot starts a loop on
 * the base dispatcher, and that loop polls and runs queued blocks until the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;

/** A dispatcher of the {@link Pipeline} contexts: runs blocks, maybe on other threads. */
public abstract class Constants3 implements Throwing {
    public static final ElementKey KEY = new ElementKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    @Override
    public ElementKey getKey() {
        return KEY;
    }

    public boolean isDispatchNeeded(Pipeline context) {
        return true;
    }

    public abstract void dispatch(Pipeline context, Runnable block);

    public void dispatchYield(Pipeline context, Runnable block) {
        dispatch(context, block);
    }

    /** A view of this dispatcher that runs at most parallelism blocks at a time. */
    public Constants3 limitedParallelism(int parallelism) {
        // Zero or a negative value would leave no slot, so queued blocks could never run.
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
        return new Limited(this, parallelism);
    }

    static final class Limited extends Constants3 {
        private final Constants3 base;
        private final int parallelism;
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        private int running;

        Limited(Constants3 base, int parallelism) {
            this.base = base;
            this.parallelism = parallelism;
        }

        @Override
        public void dispatch(Pipeline context, Runnable block) {
            synchronized (queue) {
                queue.add(block);
                // All slots are busy, so the block only waits in the queue. With parallelism 2 and
                // two loops running, a third dispatch returns here, and one of those loops polls
                // the block later.
                if (running >= parallelism) {
                    return;
                }
                running++;
            }
            base.dispatch(context, () -> {
                while (true) {
                    Runnable next;
                    synchronized (queue) {
                        next = queue.poll();
                        if (next == null) {
                            // The slot is released under the same lock as the empty poll, so a
                            // block queued right after still sees a free slot and starts a new
                            // loop.
                            running--;
                            return;
                        }
                    }
                    try {
                        next.run();
                    } catch (Throwable t) {
                        // A throwing block ends this loop, so its slot is freed before rethrowing;
                        // blocks still queued run on a later dispatch's loop.
                        synchronized (queue) {
                            running--;
                        }
                        throw t;
                    }
                }
            });
        }

        @Override
        public String toString() {
            return base + ".limitedParallelism(" + parallelism + ")";
        }
    }
}
