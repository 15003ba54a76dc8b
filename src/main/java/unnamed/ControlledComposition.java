package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A composition as the Recomposer copy drives it, over the compose runtime's composition. Sets
 * of modified values wait in pendingModifications (null, one set or an array of sets) until the
 * Recomposer drains them into the composition under lock.
 */
public final class ControlledComposition {
    public final androidx.compose.runtime.ControlledComposition delegate;
    public final AtomicReference<Object> pendingModifications = new AtomicReference<>(null);
    public final Object lock = new Object();
    public final Composer composer = new Composer();

    public ControlledComposition(androidx.compose.runtime.ControlledComposition delegate) {
        this.delegate = delegate;
    }

    /** The composing flag: set while the Recomposer records modifications, or while the composition composes. */
    public final class Composer {
        private boolean recording;

        public boolean isComposing() {
            return recording || delegate.isComposing();
        }

        public void setComposing(boolean composing) {
            recording = composing;
        }
    }

    public void drainPendingModifications() {
        Object toRecord = pendingModifications.getAndSet(null);
        if (toRecord instanceof Set) {
            delegate.recordModificationsOf((Set) toRecord);
        } else if (toRecord instanceof Object[]) {
            for (Object set : (Object[]) toRecord) {
                delegate.recordModificationsOf((Set) set);
            }
        }
    }

    public boolean getDisposed() {
        return delegate.isDisposed();
    }

    public void applyInserts(List inserts) {
        if (!inserts.isEmpty()) {
            delegate.insertMovableContent(inserts);
        }
    }

    public void recordReadOf(Object value) {
        delegate.recordReadOf(value);
    }

    public void recordModification(Object value) {
        delegate.recordWriteOf(value);
    }

    public boolean recompose() {
        return delegate.recompose();
    }

    public void applyChanges() {
        delegate.applyChanges();
    }

    public void invalidateAll() {
        delegate.invalidateAll();
    }
}
