/*
 * Thread factory that gives every thread it creates the same fixed name and the configured daemon
 * flag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // setDaemon must run before a thread starts, so it is set here while the thread is still
        // new.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
