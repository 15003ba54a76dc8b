package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Failure raised where a closed set of cases met a value it does not know. */
public final class ImmediateSetFuture {
    private ImmediateSetFuture() {
    }

    public static void throwUnexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
