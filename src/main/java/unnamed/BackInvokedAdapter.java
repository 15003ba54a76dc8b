package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import androidx.activity.BackEventCompat;

/**
 * API 34 back callback that forwards every step of the gesture, progress included, to the
 * listener while the factory has it registered.
 */
public final class BackInvokedAdapter implements OnBackAnimationCallback {
    public final BackCallbackFactory factory;
    public final BackPressHandler listener;

    public BackInvokedAdapter(BackCallbackFactory factory, BackPressHandler listener) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // Only the callback that is registered right now passes events on.
        if (this.factory.callback != null) {
            this.listener.startBackProgress(new BackEventCompat(backEvent));
        }
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        if (this.factory.callback != null) {
            this.listener.updateBackProgress(new BackEventCompat(backEvent));
        }
    }

    @Override
    public void onBackInvoked() {
        this.listener.handleBackInvoked();
    }

    @Override
    public void onBackCancelled() {
        if (this.factory.callback != null) {
            this.listener.cancelBackProgress();
        }
    }
}
