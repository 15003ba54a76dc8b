package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The shared pool behind Dispatchers.IO (see IoDispatcher2). */
public final class IoDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    public final Scheduler scheduler = new Scheduler(64);

    private IoDispatcher() {
    }

    /** Thread pool; blocking and fair only matter to the original work-stealing scheduler. */
    public static final class Scheduler {
        private final ThreadPoolExecutor executor;

        Scheduler(int threads) {
            executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
            executor.allowCoreThreadTimeOut(true);
        }

        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            executor.execute(block);
        }
    }
}
