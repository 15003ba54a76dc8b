/*
 * Checked exception that wraps the original exception as its cause and carries the failed
 * LoaderArgs.
 */
package unnamed;

public final class FailureException extends Exception {
    public final LoaderArgs failedResult;

    public FailureException(Exception origin, LoaderArgs result) {
        super(origin);
        this.failedResult = result;
    }
}
