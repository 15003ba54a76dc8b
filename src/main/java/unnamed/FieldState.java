package unnamed;

/**
 * Focus state of a dropdown field (material's dropdown-menu end icon), kept by FocusChangeListener's
 * default kind: focused follows the field, and losing focus clears pending and unchecks the icon.
 */
public abstract class FieldState {
    public boolean focused;
    public boolean pending;

    /** Redraws the end icon for the current state. */
    public abstract void refresh();

    /** Checks or unchecks the end icon. */
    public abstract void setPending(boolean checked);
}
