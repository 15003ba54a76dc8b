package unnamed;

/** An int progression under its short names: lI1 is the first element, l1l the last. */
public class ri0 extends IntStepRange {
    public final int lI1;
    public final int l1l;

    public ri0(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.lI1 = first;
        this.l1l = last;
    }
}
