package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Blocks a caller until a measurement reply arrives; the value is the reply's "r" entry. */
public class ResultHolder extends ReplyCallback {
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
}
