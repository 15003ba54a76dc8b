package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx JobKt helpers under their short names. */
public final class ym2 {
    private ym2() {
    }

    /** The job of a coroutine context. */
    public static Job IlI(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Runs handler once job is cancelling (onCancelling) or complete; at once if it already is. */
    public static DisposableHandle III(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** Cancels the job of a coroutine context. */
    public static void l1(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
