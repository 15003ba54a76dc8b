package unnamed;

/** The throw at the end of an exhaustive when. */
public class Exhaustive {
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
