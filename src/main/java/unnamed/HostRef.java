package unnamed;

/** Points at the controller whose session a posted task reports to. */
public final class HostRef {
    public final ActivityController controller;
    public final Object host;

    public HostRef(ActivityController controller, Object host) {
        this.controller = controller;
        this.host = host;
    }
}
