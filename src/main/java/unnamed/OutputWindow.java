package unnamed;

/**
 * Which cues a parser emits: those from {@code startTimeUs} on (all when it is
 * -9223372036854775807L), and with {@code outputAll} also the earlier ones afterwards.
 */
public final class OutputWindow {
    public final long startTimeUs;
    public final boolean outputAll;

    public OutputWindow(long startTimeUs, boolean outputAll) {
        this.startTimeUs = startTimeUs;
        this.outputAll = outputAll;
    }
}
