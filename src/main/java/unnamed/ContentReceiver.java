package unnamed;

import android.view.View;

/**
 * Takes content offered to a view (androidx OnReceiveContentListener). Returns what it did not
 * consume, or null when it took everything.
 */
public interface ContentReceiver {
    ContentPayload onReceiveContent(View view, ContentPayload payload);
}
