/*
 * Single-method callback that receives a playback moment and a timeline value.
 */
package unnamed;

public interface EventHandler {
    void handle(PlaybackMoment eventTime, s62 timeline);
}
