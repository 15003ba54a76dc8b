package unnamed;

/** JSON text that breaks the JSON grammar. */
public class MalformedJsonException extends JsonSyntaxException {
    public MalformedJsonException(String message) {
        super(message);
    }
}
