/*
 * Content observer whose reaction depends on kind: kind 0 refreshes a CursorHolder's data by
 * requerying its cursor, kind 1 raises a Latch's atomic flag, and other kinds clear an
 * ObservableData value and run its callback. The CursorHolder constructor attaches a new Handler
 * bound to the constructing thread's looper; the other constructor passes none. Only kind 0 asks
 * for its own change notifications.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentChangeObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public ContentChangeObserver(CursorHolder holder) {
        super(new Handler());
        this.kind = 0;
        this.target = holder;
    }

    @Override
    public boolean deliverSelfNotifications() {
        boolean bol;
        switch (kind) {
            case 0:
                bol = true;
                break;
            default:
                bol = super.deliverSelfNotifications();
                break;
        }
        return bol;
    }

    @Override
    public final void onChange(boolean bol) {
        CursorHolder h;
        switch (kind) {
            case 0:
                h = (CursorHolder) target;
                // The requery runs only while cancelled is true and the cursor exists and is still
                // open; its result replaces data.
                if (h.cancelled) {
                    Cursor cursor = h.provider;
                    if (cursor != null && !cursor.isClosed()) {
                        h.data = h.provider.requery();
                    }
                }
                break;
            case 1:
                Latch latch = (Latch) target;
                ((AtomicBoolean) latch.flag).set(true);
                break;
            default:
                ObservableData data = (ObservableData) target;
                // Clearing value and running the callback both happen under data.lock, so other
                // holders of that lock see them as one step.
                synchronized (data.lock) {
                    data.value = null;
                    data.callback.run();
                }
                synchronized (data) {
                    Iterator iterator = data.observers.iterator();
                    // any registered observer fails the cast
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                break;
        }
    }

    public ContentChangeObserver(int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }
}
