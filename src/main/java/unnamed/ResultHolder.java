package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Blocks a caller until a measurement reply arrives; the value is the reply's "r" entry. R8-merged
 * with the wrapper base of widget modifier values: as a modifier it is one element of the chain.
 */
public class ResultHolder extends ReplyCallback implements UiModifier {
    private final CountDownLatch latch = new CountDownLatch(1);
    private Bundle reply;

    @Override
    public final void deliver(Bundle reply) {
        synchronized (this) {
            this.reply = reply;
        }
        latch.countDown();
    }

    /** Returns null when no reply came within the timeout or the thread was interrupted. */
    public final Object await(long timeoutMs) {
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        synchronized (this) {
            return reply == null ? null : reply.get("r");
        }
    }

    @Override
    public final boolean I() {
        return false;
    }

    @Override
    public final boolean l(e60 predicate) {
        return Boolean.TRUE.equals(predicate.l(this));
    }

    @Override
    public final a80 lI(a80 other) {
        return other instanceof ModifierEmpty ? this : new ModifierChain(this, other);
    }

    @Override
    public final Object ll(Object obj, i60 op) {
        return op.lll(obj, this);
    }
}
