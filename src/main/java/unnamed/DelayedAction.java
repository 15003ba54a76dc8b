package unnamed;

/**
 * Work the main tab screen posts 200 ms after a fresh start; kind picks the work.
 * 0  MainTabActivity: the deferred start-up step of the main screen. Neither the call site, the
 *    screen's members nor the classes that take the screen say what that step is, so it is not
 *    recovered: it does nothing.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Kind 0 is not recovered (see above); it has no other kind.
    }
}
