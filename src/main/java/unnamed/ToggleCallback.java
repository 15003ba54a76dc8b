package unnamed;

/**
 * A back-press callback that can be switched on and off (androidx OnBackPressedCallback); the
 * dispatcher hands the press to the last enabled one.
 */
public abstract class ToggleCallback {
    public boolean enabled;

    public ToggleCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handle();
}
