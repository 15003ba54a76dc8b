package unnamed;

/** kotlin.Result.Failure under another R8 name. */
public final class FailedResult extends ExceptionHolder {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
