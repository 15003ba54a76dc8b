package unnamed;

/** Receives codec loudness updates; parameters pass through unchanged. */
public final class LoudnessCallback {
}
