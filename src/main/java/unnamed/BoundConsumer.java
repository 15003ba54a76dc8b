/*
 * Captures an int and two SampleEntry values and, when accepted, passes all three in order to the
 * ResultSink it receives.
 */
package unnamed;

public final class BoundConsumer implements ItemConsumer {
    public final int argIndex;
    public final SampleEntry firstArg;
    public final SampleEntry secondArg;

    public BoundConsumer(int i, SampleEntry sampleEntry, SampleEntry sampleEntry2) {
        this.argIndex = i;
        this.firstArg = sampleEntry;
        this.secondArg = sampleEntry2;
    }

    @Override
    public final void accept(Object obj) {
        SampleEntry sampleEntry = this.secondArg;
        ((ResultSink) obj).receive(this.argIndex, this.firstArg, sampleEntry);
    }
}
