package unnamed;

/** A JSON string that does not parse as its type. */
public class JsonFormatException extends JsonSyntaxException {
    public JsonFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
