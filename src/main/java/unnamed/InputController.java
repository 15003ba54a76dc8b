package unnamed;

/**
 * An end icon whose shown state follows the field (material's clear-text end icon): on any focus
 * change FocusChangeListener kind 1 applies the current value again.
 */
public interface InputController {
    /** Whether the icon should be shown now. */
    boolean currentValue();

    void applyValue(boolean visible);
}
