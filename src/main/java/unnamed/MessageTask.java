/*
 * A BooleanSupplier whose answer depends on kind. Only kind 2 is handled; it returns the owner's
 * released flag as read at each call, and any other kind throws IllegalStateException.
 */
package unnamed;

import java.util.function.BooleanSupplier;

/** A condition on the playback thread's state; kind 2 is "released". */
public final class MessageTask implements BooleanSupplier {
    public final int kind;
    public final ExoPlayerInternal owner;

    public MessageTask(int kind, ExoPlayerInternal owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean getAsBoolean() {
        if (kind == 2) {
            return owner.released;
        }
        throw new IllegalStateException("MessageTask kind " + kind);
    }
}
