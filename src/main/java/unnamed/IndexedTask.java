/*
 * Runs one of two actions on a BackPressDispatcher when invoked, chosen by the kind fixed at
 * construction: dispatching an event, or clearing the dispatcher's in-progress callback after a
 * scan of its callbacks.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedTask extends wm0 implements d60 {
    public final int kind;
    public final BackPressDispatcher owner;

    public IndexedTask(BackPressDispatcher callbackDispatcher, int i) {
        super(0);
        this.kind = i;
        this.owner = callbackDispatcher;
    }

    @Override // unnamed.d60
    public final Object I() {
        CallbackDeque callbacks;
        Object obj;
        ListIterator listIterator;
        int i = this.kind;
        gc2 unit = gc2.l;
        BackPressDispatcher dispatcher = this.owner;
        // Kind 0 and every value other than 1 call dispatchEvent; each branch returns gc2.l.
        switch (i) {
            case 0:
                dispatcher.dispatchEvent();
                return unit;
            case 1:
                callbacks = dispatcher.callbacks;
                // The iterator starts past the last element so previous() moves from the end of
                // the list toward the start; obj ends null when no callback is enabled.
                listIterator = callbacks.listIterator(callbacks.count());
                // walk backwards to the last enabled callback
                while (true) {
                    if (listIterator.hasPrevious()) {
                        obj = listIterator.previous();
                        if (((ToggleCallback) obj).enabled) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ToggleCallback found = (ToggleCallback) obj;
                // inProgress is cleared whether or not an enabled callback was found.
                dispatcher.inProgress = null;
                return unit;
            default:
                dispatcher.dispatchEvent();
                return unit;
        }
    }
}
