package unnamed;

/** Told about an exception thrown by a CallbackRunnable. */
public interface ErrorListener {
    void onError(Exception e);
}
