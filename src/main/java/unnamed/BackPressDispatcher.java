package unnamed;

import java.util.ListIterator;

/**
 * The back-press dispatcher IndexedTask drives (androidx OnBackPressedDispatcher): its callbacks,
 * newest last, and the one whose back gesture is in progress.
 */
public final class BackPressDispatcher {
    public final CallbackDeque callbacks = new CallbackDeque();
    public ToggleCallback inProgress;
    private final Runnable fallback;

    public BackPressDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Hands the press to the newest enabled callback, else to the fallback. */
    public void dispatchEvent() {
        ToggleCallback found = null;
        ListIterator<Object> it = callbacks.listIterator(callbacks.count());
        while (it.hasPrevious()) {
            ToggleCallback callback = (ToggleCallback) it.previous();
            if (callback.enabled) {
                found = callback;
                break;
            }
        }
        inProgress = null;
        if (found != null) {
            found.handleOnBackPressed();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
