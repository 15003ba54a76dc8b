package unnamed;

/** The builder of a Glance layout configuration message (kn0). */
public final class jn0 extends a70 {
    public jn0() {
        super(kn0.DEFAULT);
    }
}
