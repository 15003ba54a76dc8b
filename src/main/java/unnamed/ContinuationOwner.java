package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A coroutine lock (kotlinx MutexImpl) over kotlinx's Mutex; owner records who holds it, set
 * through stateUpdater. complete(owner) unlocks it for that owner.
 */
public class ContinuationOwner {
    public static final AtomicReferenceFieldUpdater<ContinuationOwner, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ContinuationOwner.class, Object.class, "owner");

    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    public void complete(Object owner) {
        mutex.unlock(owner);
    }
}
