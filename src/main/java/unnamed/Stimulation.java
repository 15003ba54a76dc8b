package unnamed;

/** Same launch as {@link CoroutineLauncher}. */
public final class Stimulation extends CoroutineLauncher {
    private Stimulation() {
    }
}
