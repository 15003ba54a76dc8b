package unnamed;

/**
 * Adds access to the parent job alongside a boolean-returning exception handler.
 */
public interface ParentExceptionHandler extends ExceptionHandler {
    CoroutineJob getParent();
    boolean handleException(Throwable throwable);
}
