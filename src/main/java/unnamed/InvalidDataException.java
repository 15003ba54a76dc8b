package unnamed;

/** A message could not be parsed from its stored bytes. */
public class InvalidDataException extends ProtoParseException {
    public InvalidDataException(String message) {
        super(message);
    }
}
