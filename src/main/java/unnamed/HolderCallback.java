package unnamed;

/** Callback a BindingHolder may carry; nothing in the app calls through it yet. */
public interface HolderCallback {
}
