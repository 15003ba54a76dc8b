package unnamed;

/** Outlined throws and checks. */
public final class Preconditions {
    public static void failUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        failUnexpected();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Refuses a chain that would put more content-URI-triggered workers in the database than allowed. */
    public static void checkEnqueue(androidx.work.impl.WorkDatabase database, androidx.work.Configuration configuration, WorkChain chain) {
        androidx.work.impl.utils.EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(database, configuration, chain.continuation);
    }
}
