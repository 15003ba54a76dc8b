package unnamed;

/** Holds the full AI answer text received so far while the answer streams in. */
public final class StreamBuffer {
    public Object text;

    public StreamBuffer(String text) {
        this.text = text;
    }
}
