package unnamed;

import java.util.Iterator;
import java.util.Set;

/** Formats the user agent: the fixed library list, then any versions registered at run time. */
public class HeartbeatState {
    public final String agent;
    public final Container container;

    public HeartbeatState(Set versions, Container container) {
        this.agent = format(versions);
        this.container = container;
    }

    /** "name/version" pairs joined by spaces. */
    public static String format(Set versions) {
        StringBuilder text = new StringBuilder();
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            VersionEntry entry = (VersionEntry) iterator.next();
            text.append(entry.name).append('/').append(entry.version);
            if (iterator.hasNext()) {
                text.append(' ');
            }
        }
        return text.toString();
    }
}
