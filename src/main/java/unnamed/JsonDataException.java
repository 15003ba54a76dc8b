package unnamed;

/** A JSON value out of range for its type. */
public class JsonDataException extends JsonSyntaxException {
    public JsonDataException(NumberFormatException cause) {
        super(cause.getMessage(), cause);
    }
}
