/*
 * Holds the segment size (32 cells) and the marker objects for the cells of the segmented channel
 * buffer. Each marker is a separate object that equals only itself, and its toString gives its
 * name.
 */
package unnamed;

/** Cell markers of the segmented channel buffer. */
public final class ChannelSymbols {
    public static final int SEGMENT_SIZE = 32;
    public static final Object BUFFERED = symbol("BUFFERED");
    public static final Object INTERRUPTED_SEND = symbol("INTERRUPTED_SEND");
    public static final Object INTERRUPTED_RCV = symbol("INTERRUPTED_RCV");
    public static final Object RESUMING_BY_EB = symbol("RESUMING_BY_EB");
    public static final Object RESUMING_BY_RCV = symbol("RESUMING_BY_RCV");
    public static final Object DONE_RCV = symbol("DONE_RCV");
    public static final Object CHANNEL_CLOSED = symbol("CHANNEL_CLOSED");

    private ChannelSymbols() {
    }

    /**
     * Each call makes a new object, so two markers never compare equal even if they share a name.
     */
    private static Object symbol(String name) {
        return new Object() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
