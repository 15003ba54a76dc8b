package unnamed;

/**
 * A back-press callback that can be switched on and off (androidx OnBackPressedCallback); the
 * dispatcher hands the press to the last enabled one.
 */
public abstract class ToggleCallback extends androidx.activity.OnBackPressedCallback {
    public boolean enabled;

    public ToggleCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }

    public abstract void handle();

    @Override
    public void handleOnBackPressed() {
        handle();
    }
}
