package unnamed;

/** Same factory as {@link tz1}. */
public final class FlowFactory extends tz1 {
    private FlowFactory() {
    }
}
