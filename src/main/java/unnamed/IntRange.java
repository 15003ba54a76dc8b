package unnamed;

/** The ints from start to endInclusive, step 1 (kotlin IntRange). */
public final class IntRange extends IntStepRange {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }
}
