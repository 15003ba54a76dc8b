package unnamed;

/** A pending update of the VIP page: the flag value at the time and whether the update is handled. */
public final class StateUpdate {
    public final Boolean flag;
    public final boolean handled;

    public StateUpdate(Boolean flag, boolean handled) {
        this.flag = flag;
        this.handled = handled;
    }
}
