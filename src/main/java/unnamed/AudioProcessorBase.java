/*
 * Provides the shared state machine for a PCM processing stage: it tracks the current and
 * snapshotted input and output formats, the buffer waiting to be collected and an end-of-stream
 * flag, and leaves the format decision and the optional hooks to subclasses. configure stores the
 * input and asks onConfigure for the output format. flush copies both formats into previousFormat
 * and lastFormat and drops any uncollected output. reset does the same and then clears everything
 * back to NOT_SET. A subclass writes into the buffer from replaceOutputBuffer, and getOutput hands
 * that buffer out once.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase implements PcmProcessor {
    public PcmFormat inputFormat;
    public PcmFormat lastFormat;
    public PcmFormat outputFormat;
    public PcmFormat previousFormat;
    public boolean finished;
    /**
     * Buffer that the next getOutput call returns; EMPTY_BUFFER means nothing is waiting.
     */
    public ByteBuffer pendingOutput;
    /**
     * Reusable direct buffer kept across calls so that replaceOutputBuffer can avoid reallocating;
     * only reset drops it.
     */
    public ByteBuffer output;

    public AudioProcessorBase() {
        PcmFormat notSet = PcmFormat.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.previousFormat = notSet;
        this.lastFormat = notSet;
        ByteBuffer byteBuffer = PcmProcessor.EMPTY_BUFFER;
        this.pendingOutput = byteBuffer;
        this.output = byteBuffer;
    }

    @Override
    public final PcmFormat configure(PcmFormat inputFormat) throws UnhandledFormatException {
        this.inputFormat = inputFormat;
        this.outputFormat = onConfigure(inputFormat);
        // Callers see NOT_SET whenever onConfigure returned NOT_SET, because isActive tests the
        // stored output format.
        return isActive() ? this.outputFormat : PcmFormat.NOT_SET;
    }

    @Override
    public final void flush() {
        this.pendingOutput = PcmProcessor.EMPTY_BUFFER;
        this.finished = false;
        this.previousFormat = this.inputFormat;
        this.lastFormat = this.outputFormat;
        onFlush();
    }

    @Override
    public final void reset() {
        // Flushing first means onFlush always runs before onReset, and the snapshot it takes is
        // then cleared as well.
        flush();
        this.output = PcmProcessor.EMPTY_BUFFER;
        this.inputFormat = PcmFormat.NOT_SET;
        this.outputFormat = PcmFormat.NOT_SET;
        this.previousFormat = PcmFormat.NOT_SET;
        this.lastFormat = PcmFormat.NOT_SET;
        onReset();
    }

    @Override
    public boolean isActive() {
        return this.outputFormat != PcmFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        this.finished = true;
        onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = this.pendingOutput;
        // Each buffer is handed out once; a second call returns EMPTY_BUFFER until
        // replaceOutputBuffer runs again.
        this.pendingOutput = PcmProcessor.EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        // Identity check: after queueEndOfStream, this turns true only once getOutput has taken
        // the last pending buffer.
        return this.finished && this.pendingOutput == PcmProcessor.EMPTY_BUFFER;
    }

    public final ByteBuffer replaceOutputBuffer(int length) {
        // The buffer only grows. With capacity 4096 and a request for 2048 it is reused and
        // cleared, so its limit is 4096, not 2048, and the caller must set the limit itself.
        if (this.output.capacity() < length) {
            this.output = ByteBuffer.allocateDirect(length).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.output).clear();
        }
        ByteBuffer output = this.output;
        this.pendingOutput = output;
        return output;
    }

    public abstract PcmFormat onConfigure(PcmFormat inputFormat) throws UnhandledFormatException;

    public void onFlush() {
    }

    public void onReset() {
    }

    public void onQueueEndOfStream() {
    }
}
