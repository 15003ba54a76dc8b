package unnamed;

/** How the player screen opens a chapter. */
public enum PlayMode {
    LISTEN
}
