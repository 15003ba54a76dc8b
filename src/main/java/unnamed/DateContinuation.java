/*
 * Carries the state of a Latch.await call across resumption: resumeWith stores the result, sets
 * the top bit of labelBits, and calls owner.await again with 0 and this object.
 */
package unnamed;

import java.time.LocalDate;

public final class DateContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public LocalDate date;
    public int label;
    public int index;
    public final Latch owner;

    public DateContinuation(final Latch latch, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = latch;
    }

    @Override
    public final Object resumeWith(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.await(0, this);
    }
}
