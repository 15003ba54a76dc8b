package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

/**
 * Lets a ContentReceiver listen on the platform view.
 */
public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ContentReceiver receiver;

    public ContentReceiverAdapter(ContentReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo payload) {
        ContentPayload compat = new ContentPayload(new WindowDecorHelper(payload));
        ContentPayload result = this.receiver.onReceiveContent(view, compat);
        if (result == null) {
            return null;
        }
        // An unchanged wrapper hands back the caller's own object.
        return result == compat ? payload : (ContentInfo) result.impl.getWrapped();
    }
}
