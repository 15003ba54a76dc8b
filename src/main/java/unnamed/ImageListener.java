/*
 * Receives image request callbacks; onEvent defaults to treating any event as a failure by passing
 * it to onFail.
 */
package unnamed;

public interface ImageListener {
    void onCancel();

    default void onEvent(ImageEvent imageEvent) {
        onFail(imageEvent);
    }

    void onFail(ImageEvent feed);

    void onFinish();

    void onProgress(ImageEvent imageMessage);

    void onSuccess(ImageEvent imageEvent);
}
