/*
 * Callback that reports a failure with an int code, its cause and raw bytes.
 */
package unnamed;

public interface FailureCallback {

    void onFailure(int code, Throwable error, byte[] data);
}
