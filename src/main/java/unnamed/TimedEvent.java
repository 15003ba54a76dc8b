/*
 * Event holding a time and a child list, ordered by ascending timeNanos.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedEvent implements Comparable {
    public final ArrayList children;
    public long timeNanos;

    public TimedEvent() {
        // Starts at Long.MIN_VALUE + 1, so compareTo places a fresh event below any event with a
        // larger time.
        this.timeNanos = -9223372036854775807L;
        this.children = new ArrayList();
    }

    @Override
    public final int compareTo(Object obj) {
        return Long.compare(this.timeNanos, ((TimedEvent) obj).timeNanos);
    }
}
