package unnamed;

/** A reader setting read on demand (the verse font size); callers name the call get. */
public interface SettingValueSupplier extends Listener, PlaybackEndCallback {
    default Object get() {
        return invoke();
    }
}
