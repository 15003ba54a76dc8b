package unnamed;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view map under the name HolidayCalendarFragment reads (the same map as qg2.l).
 */
public final class ViewCompatFields {
    public static final WeakHashMap viewStates = qg2.l;

    private ViewCompatFields() {
    }
}
