package unnamed;

/** The throw at the end of an exhaustive when. */
public final class Branches {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
