package unnamed;

/** Reads one value from an animation JSON stream at the given scale (Lottie's ValueParser). */
public interface ValueReader {
    Object read(JsonTokenReader reader, float scale);
}
