package unnamed;

/**
 * The splash screen's exit listener (core-splashscreen OnExitAnimationListener), told the splash
 * view; R8 also put the bare IllegalStateException throw here.
 */
public interface IllegalStateThrower extends IntCallback {
    static void throwIllegalState() {
        throw new IllegalStateException();
    }
}
