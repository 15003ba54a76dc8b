package unnamed;

/** The block of a blocking call; I() runs it. */
public interface lIlI1I extends kotlin.jvm.functions.Function0 {
    default Object I() {
        return invoke();
    }
}
