/*
 * Abstract broadcast receiver whose subclasses share one static SparseArray cache and an id
 * counter starting at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class CachedReceiver extends BroadcastReceiver {
    public static final SparseArray cache = new SparseArray();
    public static int nextId = 1;

    public CachedReceiver() {
    }
}
