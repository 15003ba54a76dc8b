package unnamed;

/** Same factory as {@link tz1}. */
public final class MutableStates extends tz1 {
    private MutableStates() {
    }
}
