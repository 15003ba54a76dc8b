package unnamed;

/** Same launch as {@link CoroutineLauncher}. */
public final class CoroutineLaunch extends CoroutineLauncher {
    private CoroutineLaunch() {
    }
}
