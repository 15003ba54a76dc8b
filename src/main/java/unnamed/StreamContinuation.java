/*
 * Resumes a suspended readStream call on sink: invokeSuspend stores the value it resumes with in
 * input, sets the sign bit of bits and calls readStream again, passing this continuation.
 */
package unnamed;

import java.io.FileInputStream;

public final class StreamContinuation extends ContinuationImpl {
    public int bits;
    public Object input;
    public FileInputStream stream;
    public ResumeDispatcher decoder;
    public final ResumeDispatcher sink;

    public StreamContinuation(ResumeDispatcher decodingResult, ContinuationImpl continuation) {
        super(continuation);
        this.sink = decodingResult;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.bits |= Integer.MIN_VALUE;
        return this.sink.readStream(this);
    }
}
