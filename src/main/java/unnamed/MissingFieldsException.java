/*
 * Unchecked exception for a message lacking required fields; the no-argument constructor supplies
 * a default message, and the int constructor ignores its argument, leaving the message null.
 */
package unnamed;

public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(String detailMessage) {
        super(detailMessage);
    }

    public MissingFieldsException(String message, Throwable cause) {
        super(message, cause);
    }

    public MissingFieldsException(Throwable cause) {
        super(cause);
    }

    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public MissingFieldsException(int i) {
    }
}
