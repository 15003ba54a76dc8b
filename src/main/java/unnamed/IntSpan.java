/*
 * An IntStepRange with a caller-chosen step, adding nothing of its own.
 */
package unnamed;

public final class IntSpan extends IntStepRange {
    public IntSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
