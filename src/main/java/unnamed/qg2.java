package unnamed;

import java.util.WeakHashMap;

/**
 * ViewCompat's static state: the property animator kept per view.
 */
public final class qg2 {
    public static final WeakHashMap l = new WeakHashMap();

    private qg2() {
    }
}
