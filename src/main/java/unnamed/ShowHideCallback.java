package unnamed;

/** Told when a show animation has finished. */
public interface ShowHideCallback {
    void onShown();
}
