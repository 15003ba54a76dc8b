package unnamed;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class SharedExecutor implements Executor {
    public static final SharedExecutor INSTANCE = new SharedExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
