package unnamed;

import java.util.List;

/** The dates (yyyy-MM-dd, UTC) on which one user agent sent a heartbeat. */
public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
