package unnamed;

/** kotlinx launch with Kotlin's default-argument mask (see {@link CoroutineLauncher}). */
public final class Launcher extends CoroutineLauncher {
    private Launcher() {
    }
}
