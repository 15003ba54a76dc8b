package unnamed;

/** Told when the selection of a guide option list changes. */
public interface OptionSelectionListener {
    /** The whole selection was set from outside (restored), no option was tapped. */
    void onSelectionChanged();

    /** The option at position was tapped and is now selected or not. */
    void onSelectionChanged(int position, boolean selected);
}
