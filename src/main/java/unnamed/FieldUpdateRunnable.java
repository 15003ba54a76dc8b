package unnamed;

/**
 * Changes a ScreenTracker's two screen fields, chosen by an action code: 0 copies firstScreen into
 * currentScreen, and any other code clears firstScreen.
 */
public final class FieldUpdateRunnable implements Runnable {
    public final int action;
    public final ScreenTracker target;

    public FieldUpdateRunnable(ScreenTracker screenTracker, int i) {
        this.action = i;
        this.target = screenTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ScreenTracker screenTracker = this.target;
        switch (i) {
            case 0:
                // Only the reference is copied, so order matters. Running 0 and then the clearing
                // action keeps the screen in currentScreen; the reverse order leaves currentScreen
                // null.
                screenTracker.currentScreen = screenTracker.firstScreen;
                return;
            default:
                screenTracker.firstScreen = null;
                return;
        }
    }
}
