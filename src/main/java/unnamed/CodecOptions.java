package unnamed;

/** Flags a codec is configured with (e.g. 1 = encode) and whether it runs in tunneling mode. */
public final class CodecOptions {
    public final int flags;
    public final boolean tunneling;

    public CodecOptions(int flags, boolean tunneling) {
        this.flags = flags;
        this.tunneling = tunneling;
    }
}
