package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A completion handler: invoked with the job's cause (null on normal completion). It is a
 * Function1, so {@link JobContext#invokeOnCompletion(Object)} runs it as one.
 */
public interface CompletionCallback extends Function1<Throwable, Unit> {
}
