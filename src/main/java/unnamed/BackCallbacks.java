package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** A screen's back-press dispatcher, adding callbacks under the names the screens call. */
public final class BackCallbacks {
    private final OnBackPressedDispatcher dispatcher;

    public BackCallbacks(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Adds the callback while the owner is started; it is removed when the owner is destroyed. */
    public void register(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }

    public void observe(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
