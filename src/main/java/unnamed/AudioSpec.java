package unnamed;

/** Audio attributes of a player: content type, flags and usage (media3 AudioAttributes). */
public final class AudioSpec {
    public static final AudioSpec DEFAULT = new AudioSpec(0, 0, 1);
    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioSpec(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}
