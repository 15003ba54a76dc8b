package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Runs loads on its delegate; releaser is what frees the delegate once its owner is done
 * (media3 ReleasableExecutor).
 */
public final class Executor2 implements Executor {
    public final Executor delegate;
    public final Consumer releaser;

    public Executor2(Executor delegate, Consumer releaser) {
        this.delegate = delegate;
        this.releaser = releaser;
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}
