/*
 * Bridges View content receiving between the library's ContentPayload and ContentReceiver types
 * and the platform ContentInfo API.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    /**
     * A null result means the view consumed everything; the same instance coming back returns the
     * caller's payload unchanged, and any other leftover is wrapped in a new ContentPayload.
     */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        Object wrapped = payload.impl.getWrapped();
        Objects.requireNonNull(wrapped);
        ContentInfo originalPayload = (ContentInfo) wrapped;
        ContentInfo result = view.performReceiveContent(originalPayload);
        if (result == null) {
            return null;
        }
        return result == originalPayload ? payload : new ContentPayload(new WindowDecorHelper(result));
    }

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * A null listener clears the view's listener for these MIME types; any other is wrapped in a
     * ContentReceiverAdapter first.
     */
    public static void setReceiveContentListener(
            View view, String[] mimeTypes, ContentReceiver listener) {
        if (listener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new ContentReceiverAdapter(listener));
        }
    }
}
