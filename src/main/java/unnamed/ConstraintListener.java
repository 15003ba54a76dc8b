package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** A suspending action run when a tracked constraint changes; invoked with its continuation. */
public interface ConstraintListener extends Function1<Continuation<Object>, Object> {
}
