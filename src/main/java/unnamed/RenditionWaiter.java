/*
 * The ended flag acts as a one-way latch: signalEnd sets it and wakes waiters, awaitEnd blocks
 * until it is set, and isReady and isEnded report it. Other constructors either start a Clock on a
 * given looper after creating a helper object, leaving ended false, or derive ended from the
 * leading bits of a typed buffer.
 */
package unnamed;

import android.os.Looper;

import com.belnotia.audio.controller.WatchPlayerActivity;

import java.nio.ByteBuffer;

public final class RenditionWaiter implements ReadyCheck {
    // Selects which of the merged behaviours this instance stands for
    public final int type;
    public boolean ended;

    public RenditionWaiter() {
        this.type = 0;
    }

    public RenditionWaiter(final int type, final boolean ended) {
        this.type = type;
        this.ended = ended;
    }

    public RenditionWaiter(WatchPlayerActivity activity, Looper mainThread, Clock clock, int mode) {
        this.type = mode;
        // Mode 5 creates a Registry from the application context and any other mode a Paths
        // object; the clock is started the same way in both cases.
        switch(mode){
            case 5:{
                new Registry(activity.getApplicationContext());
                clock.start(mainThread, null);
                return;
            }
            default:{
                new Paths(12, activity.getApplicationContext());
                clock.start(mainThread, null);
                return;
            }
        }
    }

    public RenditionWaiter(final GuideState header, final TypedBuffer buffer) throws UnsupportedFeatureException {
        this.type = 2;
        final int bufferType = buffer.type;
        final ByteBuffer data = buffer.data;
        // Only buffers of type 6 or 3 are accepted.
        DebugUtil.checkArgument(bufferType == 6 || bufferType == 3);
        final int min = Math.min(4, data.remaining());
        final byte[] bytes = new byte[min];
        // The read-only view has its own position, so copying the leading bytes leaves the
        // buffer's position unchanged; at most 4 bytes are read, fewer if less remain.
        data.asReadOnlyBuffer().get(bytes);
        final BitReader reader = new BitReader(min, bytes);
        header.getClass();
        CoroutineContextUtil.check(false);
        // A set first bit means not ended. Otherwise a 2-bit field and a flag follow, and a clear
        // flag means ended.
        if (reader.readBit()) {
            this.ended = false;
        } else {
            final int bits = reader.readBits(2);
            final boolean flag = reader.readBit();
            CoroutineContextUtil.check(false);
            if (!flag) {
                this.ended = true;
            } else {
                boolean bit = bits != 3 && bits != 0 ? reader.readBit() : true;
                reader.skipFlag();
                CoroutineContextUtil.check(!false);
                if (reader.readBit()) {
                    CoroutineContextUtil.check(!false);
                    reader.skipFlag();
                }
                CoroutineContextUtil.check(false);
                if (bits != 3) {
                    reader.skipFlag();
                }
                reader.skipBits(0);
                if (bits != 2 && bits != 0 && !bit) {
                    reader.skipBits(3);
                }
                // When the 2-bit field is 1 or 2, an 8-bit value decides, with nonzero meaning
                // ended. For 0 or 3 the value counts as 255, so ended is true.
                this.ended = ((bits != 3 && bits != 0) ? reader.readBits(8) : 255) != 0;
            }
        }
    }

    @Override
    public final boolean isReady(final ReadyContext context) {
        return this.ended;
    }

    /**
     * Blocks until ended is set. An interrupt during the wait is remembered instead of ending it,
     * and the thread's interrupt status is restored afterwards.
     */
    public synchronized void awaitEnd() {
        boolean interrupted = false;
        while (!this.ended) {
            try {
                this.wait();
            }
            catch (InterruptedException ex) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final boolean isEnded() {
        return this.ended;
    }

    public final void setEnded(final boolean b) {
        if (this.ended != b) {
            this.ended = b;
        }
    }

    /**
     * Returns true only for the call that moves ended from false to true; later calls return false
     * and wake nobody.
     */
    public synchronized boolean signalEnd() {
        if (this.ended) {
            return false;
        } else {
            this.ended = true;
            this.notifyAll();
            return true;
        }
    }
}
