package unnamed;

/** kotlin.Result helpers over result values that may be an ExceptionHolder or kotlin's own Failure. */
public class Result3 {
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ExceptionHolder) {
            return ((ExceptionHolder) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    public static void throwOnFailure(Object result) {
        Throwable exception = exceptionOrNull(result);
        if (exception != null) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(exception));
        }
    }
}
