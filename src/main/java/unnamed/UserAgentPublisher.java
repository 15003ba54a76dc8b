package unnamed;

import java.util.Set;

/** The user-agent component: component versions plus the shared run-time registry. */
public final class UserAgentPublisher extends HeartbeatState {
    public UserAgentPublisher(Set versions, Container registry) {
        super(versions, registry);
    }

    public final String getUserAgent() {
        if (container.items.isEmpty()) {
            return agent;
        }
        synchronized (container.items) {
            return agent + ' ' + format(container.items);
        }
    }
}
