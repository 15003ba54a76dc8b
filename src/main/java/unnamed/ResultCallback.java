package unnamed;

/** Receives the result of an activity or request. */
public interface ResultCallback {
    void onResult(Object result);
}
