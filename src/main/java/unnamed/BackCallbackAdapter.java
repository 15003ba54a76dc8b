/*
 * Bridges a platform back callback to a BackPressHandler. For kind 1, a finished back gesture
 * calls handleBackInvoked, and other kinds ignore it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import java.util.Objects;

/**
 * Platform back callbacks picked by kind. 1: a finished back gesture calls handleBackInvoked.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final BackPressHandler handler;

    public BackCallbackAdapter(int kind, BackPressHandler handler) {
        this.kind = kind;
        // A null handler fails here rather than at the first back gesture.
        this.handler = Objects.requireNonNull(handler);
    }

    @Override
    public void onBackInvoked() {
        switch (this.kind) {
            case 1:
                this.handler.handleBackInvoked();
                break;
            default:
                break;
        }
    }
}
