package unnamed;

/** Told when the selection of a guide option list changes. */
public interface OptionSelectionListener {
    void onSelectionChanged();
}
