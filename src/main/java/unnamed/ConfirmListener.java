package unnamed;

/** Told when the user confirms. */
public interface ConfirmListener {
    void onConfirmed();
}
