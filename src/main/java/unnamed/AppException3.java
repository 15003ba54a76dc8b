/*
 * Abstract checked exception whose constructors pass a message, a cause or both straight to
 * Exception.
 */
package unnamed;

public abstract class AppException3 extends Exception {
    public AppException3(String message) {
        super(message);
    }

    public AppException3(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException3(Throwable cause) {
        super(cause);
    }
}
