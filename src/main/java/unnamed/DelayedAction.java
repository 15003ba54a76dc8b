package unnamed;

/**
 * Work the main tab screen posts 200 ms after a fresh start; kind picks the work. Recovered from
 * its one use (enters once MainTabActivity is in the build):
 * 0  MainTabActivity: the deferred start-up step of the main screen.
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
        throw new IllegalStateException("DelayedAction kind " + kind + " needs " + owner.getClass().getName());
    }
}
