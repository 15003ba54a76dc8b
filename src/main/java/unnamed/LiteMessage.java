package unnamed;

/** A generated lite message (the runtime base under the name its messages use). */
public abstract class LiteMessage extends AbstractMessage {
}
