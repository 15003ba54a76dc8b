package unnamed;

/** Told when audio is about to become noisy (e.g. headphones unplugged). */
public interface EventListener {
    default void onAudioBecomingNoisy() {
    }
}
