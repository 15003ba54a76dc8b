package unnamed;

/**
 * A back-press callback of a start-up screen (the same role as {@link LifecycleTask}): while
 * enabled it takes the press, so back does not leave the splash; kind tells the screen.
 */
public final class RegistryTask extends ToggleCallback {
    public final int kind;

    public RegistryTask(int kind, boolean enabled) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handle() {
        // Taking the press is the whole job: the screen stays until it routes on.
    }
}
