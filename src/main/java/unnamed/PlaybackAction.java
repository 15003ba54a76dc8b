/*
 * Three outcomes for playback: start it, stop it, or leave it as it is.
 */
package unnamed;

public enum PlaybackAction {
    PLAY,
    STOP,
    LEAVE_ALONE
}
