package unnamed;

/** A measurement component: it belongs to one ControllerHost, whose worker runs its tasks. */
public abstract class ServiceBridge {
    public final ControllerHost host;

    public ServiceBridge(ControllerHost host) {
        this.host = host;
    }
}
