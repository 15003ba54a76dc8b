package unnamed;

/** Malformed protobuf input. */
public class ProtoParseException extends RuntimeException {
    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException malformed() {
        return new ProtoParseException("Protocol message tag had invalid wire type.");
    }

    static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
