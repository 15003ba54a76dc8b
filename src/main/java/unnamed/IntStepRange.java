package unnamed;

/**
 * An arithmetic progression of ints (kotlin IntProgression): first, then every step up to last,
 * where last is the last value of the progression not beyond the given end.
 */
public class IntStepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.step = step;
        if (step > 0) {
            this.last = start >= endInclusive ? endInclusive
                    : endInclusive - Math.floorMod(Math.floorMod(endInclusive, step) - Math.floorMod(start, step), step);
        } else {
            this.last = start <= endInclusive ? endInclusive
                    : endInclusive + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(endInclusive, -step), -step);
        }
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
