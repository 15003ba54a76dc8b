package unnamed;

/** A JSON string that does not parse as its type. */
public class MalformedJsonValueException extends JsonSyntaxException {
    public MalformedJsonValueException(String message, IllegalArgumentException cause) {
        super(message, cause);
    }
}
