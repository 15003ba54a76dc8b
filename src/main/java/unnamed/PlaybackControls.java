/*
 * Contract for indexed track queries, state, volume and length, with play, stop, mute and speed
 * controls; onPause and onResume default to no action.
 */
package unnamed;

public interface PlaybackControls {
    default void onPause() {
    }

    default void onResume() {
    }

    LoaderArgs getTrack(int i);

    LoaderArgs getQueue();

    g82 getState();

    int getVolume();

    void setMuted(boolean z);

    void play();

    int getDuration(int i);

    int getPosition(int i);

    int length();

    void stop();

    void setSpeed(float f);
}
