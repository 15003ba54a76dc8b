package unnamed;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view animator map under the name GeneralUtils reads (the same map as qg2.l).
 */
public final class ViewCompatState {
    public static final WeakHashMap animatorMap = qg2.l;

    private ViewCompatState() {
    }
}
