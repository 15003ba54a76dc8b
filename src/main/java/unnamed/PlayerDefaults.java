package unnamed;

/** Default buffer sizes of a player, in milliseconds. */
public final class PlayerDefaults {
    public static final PlayerDefaults INSTANCE = new PlayerDefaults();
    public final int minBufferMs = 50000;
    public final int maxBufferMs = 50000;
    public final int bufferForPlaybackMs = 2500;
    public final int bufferForPlaybackAfterRebufferMs = 5000;
}
