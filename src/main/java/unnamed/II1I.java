package unnamed;

/** A splash keep-on-screen condition under its short name: l() answers whether to hold. */
public interface II1I extends HoldCondition {
    boolean l();

    @Override
    default boolean shouldHold() {
        return l();
    }
}
