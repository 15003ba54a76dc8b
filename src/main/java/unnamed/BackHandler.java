/*
 * Wraps a BackPressHandler in a single OnBackInvokedCallback and attaches it to a view's back
 * dispatcher. register does nothing while a callback is held, so unregister must run before a new
 * handler can be attached.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackHandler {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackPressHandler handler) {
        Objects.requireNonNull(handler);
        return new BackCallbackAdapter(1, handler);
    }

    public void register(BackPressHandler handler, View view, boolean z) {
        if (this.callback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            // A view without a dispatcher leaves callback null, so a later register call can try
            // again.
            if (dispatcher != null) {
                this.callback = createCallback(handler);
                // 1000000 is the overlay priority, 0 the default one
                dispatcher.registerOnBackInvokedCallback(z ? 1000000 : 0, this.callback);
            }
        }
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(this.callback);
        // Clearing the field lets the next register call create and attach a fresh callback.
        this.callback = null;
    }
}
