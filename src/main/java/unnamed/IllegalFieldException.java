package unnamed;

/** A field the reflective adapter may not set. */
public class IllegalFieldException extends JsonParseException {
    public IllegalFieldException(String message) {
        super(message);
    }
}
