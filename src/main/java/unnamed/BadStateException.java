/*
 * Unchecked exception that carries only a message, handed straight to IllegalStateException.
 */
package unnamed;

public final class BadStateException extends IllegalStateException {
    public BadStateException(String message) {
        super(message);
    }
}
