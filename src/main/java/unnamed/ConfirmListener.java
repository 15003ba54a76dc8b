package unnamed;

/** Told when an image load fails (the profile editor's avatar listener, TypedHolder kind 22). */
public interface ConfirmListener {
    void onConfirmed();
}
