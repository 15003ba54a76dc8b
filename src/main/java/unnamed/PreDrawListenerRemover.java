/*
 * Callback that unregisters a pre-draw listener and then returns gc2.l.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawListenerRemover implements IntCallback {
    public final ViewOwner owner;
    public final ViewTreeObserver observer;
    public final PreDrawCallback listener;

    public PreDrawListenerRemover(ViewOwner owner, ViewTreeObserver observer, PreDrawCallback listener) {
        this.owner = owner;
        this.observer = observer;
        this.listener = listener;
    }

    @Override // unnamed.IntCallback
    public final Object invoke(Object obj) {
        // A ViewTreeObserver that is no longer alive throws on use, so in that case the removal
        // goes through the view's current observer instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this.listener);
        } else {
            this.owner.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
        }
        return gc2.l;
    }
}
