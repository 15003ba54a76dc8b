package unnamed;

/** kotlin.Result.Failure under another R8 name. */
public final class ResultFailure extends ExceptionHolder {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
