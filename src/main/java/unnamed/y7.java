package unnamed;

/** A task's failure rethrown to a caller that asked for its result (GMS RuntimeExecutionException). */
public class y7 extends RuntimeException {
    public y7(Exception cause) {
        super(cause);
    }

    public y7(String message) {
        super(message);
    }
}
