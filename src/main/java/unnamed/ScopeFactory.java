/*
 * Adapts a Pipeline context into a kotlinx CoroutineScope. The constructor builds the coroutine
 * context from up to two pipeline elements: a dispatcher bridge when the pipeline holds a
 * Constants3, and a fresh job that is cancelled when the pipeline's JobContext completes. If
 * neither element is present, the scope's context stays empty. Instances come only from create,
 * and get returns the wrapped pipeline.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

/**
 * A scope over a {@link Pipeline} context. As a kotlinx scope, coroutines launched in it run on the
 * context's dispatcher ({@link Constants3}) and are cancelled when the context's job completes.
 */
public final class ScopeFactory implements Provider2, CoroutineScope {
    public final Pipeline context;
    private final CoroutineContext coroutineContext;

    private ScopeFactory(Pipeline context) {
        this.context = context;
        CoroutineContext bridged = EmptyCoroutineContext.INSTANCE;
        Throwing dispatcher = context.get(Constants3.KEY);
        if (dispatcher instanceof Constants3) {
            Constants3 target = (Constants3) dispatcher;
            // The bridge ignores the context kotlinx passes and always gives the pipeline context
            // to the target, so the target decides dispatch against the pipeline.
            bridged = bridged.plus(new CoroutineDispatcher() {
                @Override
                public boolean isDispatchNeeded(CoroutineContext ignored) {
                    return target.isDispatchNeeded(context);
                }

                @Override
                public void dispatch(CoroutineContext ignored, Runnable block) {
                    target.dispatch(context, block);
                }
            });
        }
        Throwing parent = context.get(JobKeys.key);
        if (parent instanceof JobContext) {
            // This new job has no parent link. Instead, it is cancelled with no cause whenever the
            // parent completes, whether normally or with an error.
            CompletableJob job = JobKt.Job(null);
            ((JobContext) parent).invokeOnCompletion((Function1<Throwable, Unit>) cause -> {
                job.cancel((CancellationException) null);
                return Unit.INSTANCE;
            });
            bridged = bridged.plus(job);
        }
        this.coroutineContext = bridged;
    }

    public static ScopeFactory create(Pipeline context) {
        return new ScopeFactory(context);
    }

    @Override
    public Pipeline get() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
