package unnamed;

/** Told about a failure (BibleUiFunction kind 3 passes its first argument on). */
public interface FailureHandler {
    void handle(Throwable error);
}
