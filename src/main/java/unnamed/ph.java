package unnamed;

/** Marker type of the synthetic constructors that fill in default arguments. */
public final class ph {
    private ph() {
    }
}
