package unnamed;

/** A JSON string that does not parse as a number. */
public class JsonValueException extends JsonSyntaxException {
    public JsonValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
