/*
 * Message type that adds a mutable long timestamp field to MessageBase.
 */
package unnamed;

public final class TimedEntry2 extends MessageBase {
    public long timestamp;
}
