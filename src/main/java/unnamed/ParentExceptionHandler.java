/*
 * Joins two handler interfaces and adds a boolean-returning method for handling a throwable.
 */
package unnamed;

public interface ParentExceptionHandler extends ExceptionHandler, InterruptedHandler {
    boolean handleException(Throwable throwable);
}
