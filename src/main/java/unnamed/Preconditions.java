package unnamed;

/** Outlined throws. Still to come: checkEnqueue(WorkDatabase, ...) with slice 14. */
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
}
