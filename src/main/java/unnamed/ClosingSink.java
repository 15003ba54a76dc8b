/*
 * Wraps the sink held by a SinkWrapper so that it can be closed once without closing that sink.
 * Writes and flushes pass through until close. After close, writes fail with an illegal-state
 * error and flushes do nothing.
 */
package unnamed;

public final class ClosingSink implements Sink {
   public final SinkWrapper upstream;
   public final ForwardingTimeout timeout;
   public boolean closed;

   public ClosingSink(SinkWrapper upstream) {
      this.upstream = upstream;
      // The forwarding timeout points at the inner sink's timeout until close swaps it out.
      this.timeout = new ForwardingTimeout(((SinkDelegate) upstream.sink).timeout());
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   @Override
   public final void write(long byteCount, OutputBuffer source) {
      if (!this.closed) {
         // byteCount is checked against source.size before anything is written.
         EncodeTables.checkOffsetAndCount(source.size, 0L, byteCount);
         ((SinkDelegate) this.upstream.sink).write(byteCount, source);
      } else {
         Assertions.illegalState("closed");
      }
   }

   @Override
   public final void flush() {
      if (!this.closed) {
         ((SinkDelegate) this.upstream.sink).flush();
      }
   }

   @Override
   public final void close() {
      if (!this.closed) {
         this.closed = true;
         ForwardingTimeout forwardingTimeout = this.timeout;
         Timeout previous = forwardingTimeout.delegate;
         // Timeout.NONE is swapped in first, so this wrapper is detached before the inner timeout
         // and deadline are cleared. The wrapper's state is then set to 3.
         forwardingTimeout.delegate = Timeout.NONE;
         previous.clearTimeout();
         previous.clearDeadline();
         this.upstream.state = 3;
      }
   }
}
