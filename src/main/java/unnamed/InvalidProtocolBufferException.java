package unnamed;

/** Invalid protobuf data met while encoding or decoding a field. */
public class InvalidProtocolBufferException extends ProtoParseException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
