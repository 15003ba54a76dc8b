package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * A lifecycle (androidx Lifecycle): lII() is the current state, llI adds an observer and
 * removeObserver takes it off again.
 */
public final class IlllI1 {
    public final Lifecycle lifecycle;

    public IlllI1(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public mo0 lII() {
        return mo0.valueOf(this.lifecycle.getCurrentState().name());
    }

    public void llI(LifecycleObserver observer) {
        this.lifecycle.addObserver(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        this.lifecycle.removeObserver(observer);
    }
}
