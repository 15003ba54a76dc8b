/*
 * Passes each data-change call to every registered DataObserver, walking mObservers from the last
 * registered to the first.
 */
package unnamed;

import android.database.Observable;

/** Tells the registered DataObservers of an adapter about data changes, newest observer first. */
public final class AdapterObservable extends Observable<DataObserver> {
    /**
     * Walking backwards lets an observer unregister itself during its callback without skipping
     * the observers not yet called.
     */
    public void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onRangeChanged(positionStart, itemCount);
        }
    }

    public void notifyRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }
}
