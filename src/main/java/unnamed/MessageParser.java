package unnamed;

/** Parses a message of the default instance's type from bytes. */
public abstract class MessageParser {
    public abstract Object parseFrom(MessageContract defaultInstance, byte[] data);
}
