package unnamed;

/** A handle that can be disposed. */
public interface ExceptionHandler {
    void dispose();
}
